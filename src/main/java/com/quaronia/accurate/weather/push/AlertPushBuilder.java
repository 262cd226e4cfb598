/*
 * Builds push notifications for one city from official weather alerts and from active tropical
 * storms near it. Before each candidate goes out, the newest active push record with the same key
 * prefix is read from the database, and its stored numeric facts are compared with the new values.
 * Alerts are sorted by priority and alarm level, limited to areas active now, and give at most one
 * notification per alert key per call. Storms are measured by their latest observed position and
 * by a 48-hour slice of the forecast track, which computeTrack and distanceToSegment produce. Each
 * built notification gets new facts through addValue and an Intent that opens the matching detail
 * screen.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.maps.android.SphericalUtil;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;
import javax.inject.Inject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class AlertPushBuilder {
    private final WeatherApi api;
    /**
     * Holds push records; findLatestRecord scans its active records by event-key prefix.
     */
    private final PushRecordDao recordDao;
    /**
     * Holds the facts (kind/value pairs) stored per pushId, which findValue reads.
     */
    private final PushDao valueDao;

    @Inject
    AlertPushBuilder(WeatherApi api, WeatherDb db) {
        this.api = api;
        this.recordDao = db.pushDao();
        this.valueDao = db.pushEntryDao();
    }

    /**
     * Scans every active record and keeps the one whose eventKey starts with visibleKey and has
     * the greatest reservedAt. On a tie the first one found wins, because the comparison is
     * strict. Event keys built here append more parts after visibleKey, so the prefix match finds
     * earlier notifications for the same alert or storm even when the priority, end time or signal
     * time has changed. Returns null when nothing matches.
     */
    private PushRecordEntity findLatestRecord(String visibleKey) {
        PushRecordEntity latest = null;
        for (PushRecordEntity record : recordDao.findActiveRecords()) {
            if (record.eventKey.startsWith(visibleKey) && (latest == null || record.reservedAt > latest.reservedAt)) {
                latest = record;
            }
        }
        return latest;
    }

    /**
     * Returns the first fact of the given kind, or null. A null record is accepted, so callers can
     * do lookups after clearing latest without extra checks.
     */
    private Double findValue(PushRecordEntity record, String field) {
        if (record == null) return null;
        for (PushFact entry : valueDao.queryFacts(record.pushId)) {
            if (field.equals(entry.kind)) return entry.value;
        }
        return null;
    }

    /**
     * A positive confirmedAt takes precedence; otherwise the reservation time stands for when the
     * record was made.
     */
    private long recordTime(PushRecordEntity record) {
        return record.confirmedAt > 0 ? record.confirmedAt : record.reservedAt;
    }

    /**
     * Both targetDay and targetTime are set to the hour-0, minute-0 point of markTime's day as
     * computed in the city's time zone, so the city must have a time zone. A null value is stored
     * as is.
     */
    static void addValue(PushNotification push, String name, Double value, long markTime, LocationModel city) {
        PushFact row = new PushFact();
        row.kind = name;
        row.value = value;
        row.targetDay = TimeWindows.atLocalHour(markTime, city.getTimeZone().toTimeZone(), 0, 0);
        row.targetTime = row.targetDay;
        push.items.add(row);
    }

    /**
     * Returns an empty list for a null input. Null entries are dropped before sorting, because the
     * comparators dereference each alert.
     */
    List<PushNotification> buildAlertPushes(Context context, LocationModel city, List<AlertModel> alertList) {
        List<PushNotification> result = new ArrayList<>();
        if (alertList == null) return result;

        long nowTs = System.currentTimeMillis();
        Set<String> usedAlerts = new HashSet<>();
        List<AlertModel> sortedAlerts = new ArrayList<>();
        for (AlertModel one : alertList) {
            if (one != null) sortedAlerts.add(one);
        }

        // Order is priority ascending with non-positive priorities moved last (priorityKey maps
        // them to Integer.MAX_VALUE), then by higher parsed level first, because alarmRank negates
        // it. For example, priorities 2, 0, 1 sort as 1, 2, 0, and at equal priority level 3 comes
        // before level 1. This order decides which duplicate alert wins the usedAlerts check
        // below.
        sortedAlerts.sort(Comparator
                .comparingInt(AlertPushBuilder::priorityKey)
                .thenComparingInt(AlertPushBuilder::alarmRank));

        for (AlertModel one : sortedAlerts) {
            boolean basicOk = one != null && one.getAlertID() > 0
                    && !isBlank(one.getSource())
                    && !isBlank(one.descriptionString());
            if (!basicOk) continue;

            // Only the first area that is active and has text can produce a notification; the loop
            // breaks after building one item.
            for (AlertModel.AreaBean area : one.getAreas()) {
                boolean activeArea = isActiveArea(area, nowTs);
                if (!activeArea) continue;

                // The summary is preferred and the detail is the fallback; an area with neither is
                // skipped.
                String areaText = isBlank(area.getSummary()) ? area.getDetail() : area.getSummary();
                boolean textOk = !isBlank(areaText);
                if (!textOk) continue;

                long endTime = ForecastConverter.normalizeEpochMillis(area.getEpochEndTime());
                String visibleKey = alertKey(one);

                // A later alert with the same source, country code and ID as one already built in
                // this call is dropped, so the earlier (higher-ranked) one is kept.
                if (usedAlerts.contains(visibleKey)) break;

                PushRecordEntity latest = findLatestRecord(visibleKey);
                // A latest record whose status equals this looked-up value suppresses the alert
                // for this key entirely.
                if (latest != null && StringLookup.decode("", "").equals(latest.status)) {
                    continue;
                }

                // When AlertPushRules.isNewDayAfterHalfDay holds for the record's time and now, in
                // the city's zone, the record is ignored and the alert is handled as if it had
                // never been pushed.
                if (latest != null && AlertPushRules.isNewDayAfterHalfDay(recordTime(latest), nowTs, city.getTimeZone().toTimeZone())) {
                    latest = null;
                }

                // All three lookups return null when there is no usable record.
                Double oldPriority = findValue(latest, StringLookup.decode("", ""));
                Double oldEndTime = findValue(latest, StringLookup.decode("", ""));
                Double oldLevel = findValue(latest, StringLookup.decode("", ""));
                Integer newLevel = AlertPushRules.parseLevel(one.getAlarmLevel());

                // A strictly higher level than the stored one skips the priority check and sends
                // at once. With no record at all, the alert is always sent.
                boolean betterLevel = oldLevel != null && newLevel != null && newLevel > oldLevel;
                if (latest != null && !betterLevel) {
                    // A missing stored end time is replaced by the current one, so the comparison
                    // sees no change in end time.
                    boolean shouldSend = AlertPushRules.shouldSendByPriority(
                            oldPriority == null ? null : oldPriority.intValue(),
                            oldEndTime == null ? endTime : oldEndTime.longValue(),
                            recordTime(latest),
                            one.getPriority(),
                            endTime,
                            nowTs
                    );
                    if (!shouldSend) continue;
                }

                // The event key adds priority, end time and level (possibly "null") to visibleKey,
                // so any change in these gives a new key that still matches the same prefix.
                PushNotification item = new PushNotification(
                        PushScene.ALERT,
                        visibleKey + one.getPriority() + StringLookup.decode("", "") + endTime
                                + StringLookup.decode("", "") + newLevel,
                        context.getString(R.string.push_official_alert_title),
                        context.getString(R.string.preview_real_alert, city.getLocationName(), one.descriptionString(), areaText),
                        PreviewScene.ALERT,
                        endTime
                );

                // The facts are stamped with the day of nowTs, and later runs read them back as
                // the old priority, end time and level.
                addValue(item, StringLookup.decode("", ""), (double) one.getPriority(), nowTs, city);
                addValue(item, StringLookup.decode("", ""), (double) endTime, nowTs, city);
                addValue(item, StringLookup.decode("", ""),
                        newLevel == null ? null : newLevel.doubleValue(), nowTs, city);

                // 页面带数据
                item.intent = new Intent(context, AlertActivity.class)
                        .putExtra(StringLookup.decode("", ""), city)
                        .putParcelableArrayListExtra(
                                StringLookup.decode("", ""),
                                new ArrayList<>(Collections.singletonList(one))
                        );

                // The key is marked used only after the item is added, and the break ends the area
                // loop for this alert.
                result.add(item);
                usedAlerts.add(visibleKey);
                break;
            }
        }
        return result;
    }

    /**
     * Returns an empty list when the city has no valid coordinates or the cache has no storm list;
     * riskData itself must not be null.
     */
    List<PushNotification> buildStormPushes(Context context,
                                            LocationModel city,
                                            String lang,
                                            StormCache riskData) {
        List<PushNotification> result = new ArrayList<>();
        if (cityLatLng(city) == null) return result;

        List<BasicStormModel> stormList = riskData.getStorms();
        if (stormList == null) return result;

        for (BasicStormModel one : stormList) {
            // Only active storms with a year, government ID, basin and name are considered,
            // because those fields build the detail query and the key.
            boolean basicOk = one != null
                    && Boolean.TRUE.equals(one.getActive())
                    && one.getYear() != null
                    && one.getGovId() != null
                    && !isBlank(one.getBasinId())
                    && !isBlank(one.getName());
            if (!basicOk) continue;

            String yearText = one.getYear().toString();
            String basinId = one.getBasinId();
            String govId = one.getGovId().toString();

            List<StormDetailModel> detailRows = riskData.getStormDetails(yearText, basinId, govId, lang);

            long nowTs = System.currentTimeMillis();
            StormDetailModel latestPoint = null;
            long latestTime = 0;
            // Picks the newest observation that is not in the future and has a position. Because
            // latestTime starts at 0 and must be strictly exceeded, rows with time 0 never
            // qualify.
            if (detailRows != null) {
                for (StormDetailModel row : detailRows) {
                    if (row == null) continue;
                    long rowTime = ForecastConverter.normalizeEpochMillis(row.getValidEpochDateTime());
                    boolean timeUsable = rowTime <= nowTs;
                    boolean newerPoint = rowTime > latestTime;
                    boolean hasPos = row.getPosition() != null;
                    if (timeUsable && newerPoint && hasPos) {
                        latestPoint = row;
                        latestTime = rowTime;
                    }
                }
            }

            // This blocking fetch of the forecast track runs once per storm; a null result gives
            // an empty TrackSummary.
            JsonArray oldTrack = RequestHelper.awaitResult(api.getTropicalForecasts(yearText, basinId, govId, lang, true));
            TrackSummary trackNow = computeTrack(oldTrack, city, nowTs);
            // When the newest forecast group has the same time as the latest observation, the
            // track is copied, so oldTrack is not changed. A node in the same JSON shape, holding
            // the observed position, is added, and the track is recomputed so the observed point
            // takes part in the distance search.
            if (latestPoint != null && oldTrack != null && trackNow.latestEpoch == latestTime) {
                JsonArray fullTrack = new JsonArray();
                for (JsonElement el : oldTrack) fullTrack.add(el);

                JsonObject node = new JsonObject();
                JsonObject geo = new JsonObject();
                // Times are written in seconds, dividing milliseconds by 1000.
                node.addProperty(StringLookup.decode("", ""), latestTime / 1000);
                node.addProperty(StringLookup.decode("", ""), latestTime / 1000);
                geo.addProperty(StringLookup.decode("", ""), latestPoint.getPosition().getLatitude());
                geo.addProperty(StringLookup.decode("", ""), latestPoint.getPosition().getLongitude());
                node.add(StringLookup.decode("", ""), geo);
                fullTrack.add(node);
                trackNow = computeTrack(fullTrack, city, nowTs);
            }

            // NaN when there is no observation or its position is invalid.
            double directKm = latestPoint == null ? Double.NaN : distanceToKm(
                    city,
                    latestPoint.getPosition().getLatitude(),
                    latestPoint.getPosition().getLongitude()
            );

            boolean directNear = WeatherThresholds.isNearStorm(directKm, null, latestTime, nowTs);
            boolean trackNear = WeatherThresholds.isNearStorm(null, trackNow.minDistanceKm, trackNow.latestEpoch, nowTs);
            boolean near = directNear || trackNear;
            if (!near) continue;

            long signalTime = 0;
            // 43200000 ms is 12 hours. The observation time counts as the signal only when it
            // passes isFresh for that span, and a near track raises the signal to the track's
            // epoch when that is later.
            if (WeatherThresholds.isFresh(latestTime, nowTs, nowTs, 43200000L)) {
                signalTime = latestTime;
            }
            if (trackNear) signalTime = Math.max(signalTime, trackNow.latestEpoch);

            // The notification stays valid 12 hours past the latest of the times that triggered
            // it. For example, a near observation at 10:00 and a near track at 09:00 give 22:00.
            long validUntil = 0;
            if (directNear) validUntil = Math.max(validUntil, latestTime);
            if (trackNear) validUntil = Math.max(validUntil, trackNow.latestEpoch);
            validUntil += 43200000L;

            // The status rank is taken only from a fresh observation; otherwise it stays null and
            // is stored as null.
            Integer statusRank = null;
            if (latestPoint != null && WeatherThresholds.isFresh(latestTime, nowTs, nowTs, 43200000L)) {
                statusRank = AlertPushRules.statusToRank(latestPoint.getStatus());
            }

            // The key is built from year, basin and government ID only; the event key adds
            // signalTime, so a newer signal makes a new key under the same prefix.
            String visibleKey = StringLookup.decode("", "") + yearText
                    + StringLookup.decode("", "") + basinId
                    + StringLookup.decode("", "") + govId
                    + StringLookup.decode("", "");

            PushRecordEntity latest = findLatestRecord(visibleKey);
            // The same suppression and day-reset rules as for alerts apply to the storm's latest
            // record.
            if (latest != null && StringLookup.decode("", "").equals(latest.status)) {
                continue;
            }

            if (latest != null && AlertPushRules.isNewDayAfterHalfDay(recordTime(latest), nowTs, city.getTimeZone().toTimeZone())) {
                latest = null;
            }

            Double oldStatus = findValue(latest, StringLookup.decode("", ""));
            Double oldDistance = findValue(latest, StringLookup.decode("", ""));
            // A missing stored window is passed as Long.MAX_VALUE. Without a record, the storm is
            // always sent.
            Double oldWindow = findValue(latest, StringLookup.decode("", ""));

            if (latest != null) {
                boolean shouldSend = AlertPushRules.shouldSendAlert(
                        oldStatus == null ? null : oldStatus.intValue(),
                        oldDistance,
                        oldWindow == null ? Long.MAX_VALUE : oldWindow.longValue(),
                        recordTime(latest),
                        statusRank,
                        trackNow.minDistanceKm,
                        signalTime,
                        nowTs
                );
                if (!shouldSend) continue;
            }

            String body;
            // The track wording, with track distance and epoch, takes precedence whenever the
            // track is near; otherwise the direct distance and observation time are shown.
            if (trackNear) {
                body = context.getString(
                        R.string.push_storm_track_body,
                        city.getLocationName(),
                        one.getName(),
                        formatValue(context, trackNow.minDistanceKm, 0),
                        formatTime(context, city, trackNow.latestEpoch)
                );
            } else {
                body = context.getString(
                        R.string.preview_real_storm,
                        city.getLocationName(),
                        one.getName(),
                        formatValue(context, directKm, 0),
                        formatTime(context, city, latestTime)
                );
            }

            PushNotification item = new PushNotification(
                    PushScene.STORM,
                    visibleKey + signalTime,
                    context.getString(R.string.push_storm_title),
                    body,
                    PreviewScene.STORM,
                    validUntil
            );

            addValue(item, StringLookup.decode("", ""),
                    statusRank == null ? null : statusRank.doubleValue(), nowTs, city);
            // The track distance is stored even when only the direct check triggered, so it can be
            // null.
            addValue(item, StringLookup.decode("", ""), trackNow.minDistanceKm, nowTs, city);
            addValue(item, StringLookup.decode("", ""), (double) signalTime, nowTs, city);

            // The detail page gets the observation as its only detail row, or no rows at all.
            HurricaneInfoBean detailPage = new HurricaneInfoBean();
            detailPage.setBasicStormModel(one);
            detailPage.setBasinId(basinId);
            detailPage.setGovId(govId);
            detailPage.setStormDetailModels(
                    latestPoint == null ? Collections.emptyList() :
                            Collections.singletonList(latestPoint)
            );

            // Without an observation the item has no intent set here.
            if (latestPoint != null) {
                item.intent = new Intent(context, StormDetailActivity.class)
                        .putExtra(StringLookup.decode("", ""), city)
                        .putParcelableArrayListExtra(
                                StringLookup.decode("", ""),
                                new ArrayList<>(Collections.singletonList(detailPage))
                        );
            }

            result.add(item);
        }
        return result;
    }

    /**
     * True for an alert with a positive ID and a source but no active record under its key; unlike
     * buildAlertPushes it does not require a description.
     */
    boolean isNewAlert(AlertModel one) {
        return one != null && one.getAlertID() > 0
                && !isBlank(one.getSource())
                && findLatestRecord(alertKey(one)) == null;
    }

    /**
     * The source is percent-encoded with Uri.encode; the country code and ID are appended
     * unchanged between looked-up separators.
     */
    private String alertKey(AlertModel one) {
        return StringLookup.decode("", "") + Uri.encode(one.getSource())
                + StringLookup.decode("", "") + one.getCountryCode()
                + StringLookup.decode("", "") + one.getAlertID()
                + StringLookup.decode("", "");
    }

    private static int priorityKey(AlertModel one) {
        return one.getPriority() > 0 ? one.getPriority() : Integer.MAX_VALUE;
    }

    private static int alarmRank(AlertModel one) {
        Integer level = AlertPushRules.parseLevel(one.getAlarmLevel());
        return level == null ? 0 : -level;
    }

    /**
     * Keeps only the rows that share the newest date passing isFresh within 12 hours (a newer date
     * clears the earlier rows), sorts them by epochOf, then walks them in order. The result's
     * minDistanceKm stays null when no point or segment falls in the window, and latestEpoch stays
     * 0 when no row is fresh.
     */
    static TrackSummary computeTrack(JsonArray source, LocationModel city, long nowTs) {
        TrackSummary result = new TrackSummary();
        if (source == null || cityLatLng(city) == null) return result;

        List<JsonObject> bestRows = new ArrayList<>();
        for (JsonElement el : source) {
            if (!el.isJsonObject()) continue;
            JsonObject row = el.getAsJsonObject();
            Long dateValue = optLong(row, StringLookup.decode("", ""));
            long rowDate = ForecastConverter.normalizeEpochMillis(dateValue);
            boolean recent = WeatherThresholds.isFresh(rowDate, nowTs, nowTs, 43200000L);
            if (!recent) continue;

            boolean newer = rowDate > result.latestEpoch;
            if (newer) {
                result.latestEpoch = rowDate;
                bestRows.clear();
            }

            boolean sameTime = rowDate == result.latestEpoch;
            if (sameTime) {
                bestRows.add(row);
            }
        }

        bestRows.sort(Comparator.comparingLong(AlertPushBuilder::epochOf));
        // The search window is now to now plus 172800000 ms, which is 48 hours.
        long endTime = nowTs + 172800000L;
        double minDistance = Double.POSITIVE_INFINITY;

        LatLng lastPoint = null;
        long lastTime = 0;
        for (JsonObject row : bestRows) {
            Long dateValue = optLong(row, StringLookup.decode("", ""));
            long rowDate = ForecastConverter.normalizeEpochMillis(dateValue);

            JsonObject geo = row.has(StringLookup.decode("", ""))
                    && row.get(StringLookup.decode("", "")).isJsonObject()
                    ? row.getAsJsonObject(StringLookup.decode("", ""))
                    : null;
            LatLng point = toLatLng(optDouble(geo, StringLookup.decode("", "")),
                    optDouble(geo, StringLookup.decode("", "")));

            // A row without a valid position or time breaks the chain, so no segment is drawn
            // across it.
            if (point == null || rowDate == 0) {
                lastPoint = null;
                continue;
            }

            boolean inWindow = rowDate >= nowTs && rowDate <= endTime;
            if (inWindow) {
                minDistance = Math.min(minDistance, SphericalUtil.computeDistanceBetween(cityLatLng(city), point));
            }

            // Consecutive points at most 12 hours apart form a segment, clipped to the window by
            // interpolation fractions. For example, lastTime now−3h and rowDate now+3h give a span
            // of 6h, startFraction 0.5 and endFraction min(1, 51/6) = 1, so only the half from now
            // onward is searched.
            if (lastPoint != null && rowDate > lastTime && rowDate - lastTime <= 43200000L) {
                boolean overlap = rowDate >= nowTs && lastTime <= endTime;
                if (overlap) {
                    long span = rowDate - lastTime;
                    double startFraction = Math.max(0, (nowTs - lastTime) / (double) span);
                    double endFraction = Math.min(1, (endTime - lastTime) / (double) span);
                    LatLng piece1 = SphericalUtil.interpolate(lastPoint, point, startFraction);
                    LatLng piece2 = SphericalUtil.interpolate(lastPoint, point, endFraction);
                    minDistance = Math.min(minDistance, distanceToSegment(cityLatLng(city), piece1, piece2));
                }
            }

            lastPoint = point;
            lastTime = rowDate;
        }

        // Distances from SphericalUtil are in meters and are converted to kilometers.
        if (!Double.isInfinite(minDistance)) result.minDistanceKm = minDistance / 1000.0;
        return result;
    }

    /**
     * Null when the city has no geo position or its coordinates fail toLatLng.
     */
    static LatLng cityLatLng(LocationModel city) {
        if (city.getGeoPosition() == null) return null;
        return toLatLng(city.getLatitude(), city.getLongitude());
    }

    /**
     * Rejects values that DailyForecastSummary.isValidNumber refuses and latitudes or longitudes
     * outside ±90/±180.
     */
    static LatLng toLatLng(Double lat, Double lng) {
        boolean valid = DailyForecastSummary.isValidNumber(lat)
                && DailyForecastSummary.isValidNumber(lng)
                && !(Math.abs(lat) > 90)
                && !(Math.abs(lng) > 180);
        return valid ? new LatLng(lat, lng) : null;
    }

    /**
     * An area is active when it has started (a positive start time at or before now), has not
     * ended (its end is after now), and its last action's English text, lower-cased with
     * Locale.ROOT, does not contain the looked-up word.
     */
    static boolean isActiveArea(AlertModel.AreaBean area, long nowTs) {
        if (area == null) return false;
        long startTime = ForecastConverter.normalizeEpochMillis(area.getEpochStartTime());
        long endTime = ForecastConverter.normalizeEpochMillis(area.getEpochEndTime());
        String action = area.getLastAction() == null
                ? ""
                : area.getLastAction().getEnglish();
        return startTime > 0
                && startTime <= nowTs
                && endTime > nowTs
                && !(action != null && action.toLowerCase(Locale.ROOT).contains(StringLookup.decode("", "")));
    }

    // Ternary search for the smallest distance from the point to the segment.
    static double distanceToSegment(LatLng point, LatLng start, LatLng end) {
        // The endpoints seed the best value. Each step keeps the two-thirds of the range on the
        // nearer probe's side, so 60 steps shrink it to about (2/3)^60 ≈ 3e-11 of the segment. On
        // equal probe distances, the left third is dropped. The result is in meters.
        double best = Math.min(SphericalUtil.computeDistanceBetween(point, start),
                SphericalUtil.computeDistanceBetween(point, end));
        double left = 0;
        double right = 1;
        for (int i = 0; i < 60; i++) {
            double one = left + (right - left) / 3;
            double two = right - (right - left) / 3;
            double oneDistance = SphericalUtil.computeDistanceBetween(point, SphericalUtil.interpolate(start, end, one));
            double twoDistance = SphericalUtil.computeDistanceBetween(point, SphericalUtil.interpolate(start, end, two));
            best = Math.min(best, Math.min(oneDistance, twoDistance));
            if (oneDistance < twoDistance) {
                right = two;
            } else {
                left = one;
            }
        }
        return best;
    }

    static long epochOf(JsonObject row) {
        // Reads the raw value without normalizing it; a missing or unparseable value sorts as 0.
        Long epochDate = optLong(row, StringLookup.decode("", ""));
        return epochDate == null ? 0 : epochDate;
    }

    static Double optDouble(JsonObject row, String name) {
        try {
            // Null for a null row, a missing key, JSON null, or a value Gson cannot convert; the
            // conversion exceptions are RuntimeExceptions and are caught.
            return row != null && row.has(name) && !row.get(name).isJsonNull()
                    ? row.get(name).getAsDouble()
                    : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Long optLong(JsonObject row, String name) {
        try {
            return row != null && row.has(name) && !row.get(name).isJsonNull()
                    ? row.get(name).getAsLong()
                    : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double distanceToKm(LocationModel city, Double lat, Double lng) {
        LatLng start = toLatLng(lat, lng);
        LatLng end = cityLatLng(city);
        // NaN when either point is invalid.
        return start == null || end == null ? Double.NaN : SphericalUtil.computeDistanceBetween(end, start) / 1000.0;
    }

    static String formatTime(Context context, LocationModel city, long time) {
        // Uses the device's 12- or 24-hour time format, shown in the city's time zone.
        DateFormat format = android.text.format.DateFormat.getTimeFormat(context);
        format.setTimeZone(city.getTimeZone().toTimeZone());
        return format.format(new Date(time));
    }

    static String formatValue(Context context, double value, int digits) {
        return PreviewBuilder.formatNumber(context, value, digits);
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The defaults (0 and null) mean that no fresh track or in-window distance was found.
     */
    static final class TrackSummary {
        long latestEpoch;
        Double minDistanceKm;
    }
}

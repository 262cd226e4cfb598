package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.DailyForecastJson;
import com.wm.weather.accuapi.DirectionBean;
import com.wm.weather.accuapi.SupplementalAreasJson;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.current.PressureTendency;
import com.wm.weather.accuapi.current.TemperatureSummaryBean;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.RegionBean;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CityModel> cityInsertionAdapter;

  private final EntityInsertionAdapter<LocationModel> locationInsertAdapter;

  private final EntityInsertionAdapter<CurrentConditionModel> currentConditionInsertAdapter;

  private final EntityInsertionAdapter<HourlyForecastModel> hourlyForecastInsertionAdapter;

  private final EntityInsertionAdapter<DailyForecastModel> dailyForecastInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CityModel> cityDeletionAdapter;

  private final EntityDeletionOrUpdateAdapter<CityModel> cityDeleteAdapter;

  public WeatherDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.cityInsertionAdapter = new EntityInsertionAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        stmt.bindLong(1, value.getVersion());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getLocalizedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalizedName());
        }
        stmt.bindLong(6, value.getOrder());
        final CountryBean country = value.getCountry();
        if (country != null) {
          if (country.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, country.getId());
          }
          if (country.getLocalizedName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, country.getLocalizedName());
          }
          if (country.getEnglishName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, country.getEnglishName());
          }
          final TimeZoneBean timeZone = country.getTimeZone();
          if (timeZone != null) {
            if (timeZone.getCode() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, timeZone.getCode());
            }
            if (timeZone.getName() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, timeZone.getName());
            }
            stmt.bindDouble(12, timeZone.getGmtOffset());
            final int daylightSaving = timeZone.isIsDaylightSaving() ? 1 : 0;
            stmt.bindLong(13, daylightSaving);
            if (timeZone.getNextOffsetChange() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, timeZone.getNextOffsetChange());
            }
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          final GeoPositionBean geoPosition = country.getGeoPosition();
          if (geoPosition != null) {
            stmt.bindDouble(15, geoPosition.getLatitude());
            stmt.bindDouble(16, geoPosition.getLongitude());
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final AdministrativeAreaBean administrativeArea = value.getAdministrativeArea();
        if (administrativeArea != null) {
          if (administrativeArea.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, administrativeArea.getId());
          }
          if (administrativeArea.getLocalizedName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, administrativeArea.getLocalizedName());
          }
          if (administrativeArea.getEnglishName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, administrativeArea.getEnglishName());
          }
          stmt.bindLong(20, administrativeArea.getLevel());
          if (administrativeArea.getLocalizedType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, administrativeArea.getLocalizedType());
          }
          if (administrativeArea.getEnglishType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, administrativeArea.getEnglishType());
          }
          if (administrativeArea.getCountryID() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, administrativeArea.getCountryID());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    this.locationInsertAdapter = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getLocalizedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalizedName());
        }
        if (value.getEnglishName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnglishName());
        }
        if (value.getPrimaryPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrimaryPostalCode());
        }
        final String supplementalAreas = SupplementalAreasJson.toJson(value.getSupplementalAdministrativeAreas());
        if (supplementalAreas == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, supplementalAreas);
        }
        final int alias = value.isIsAlias() ? 1 : 0;
        stmt.bindLong(9, alias);
        if (value.getAccKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccKey());
        }
        if (value.getOpenKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpenKey());
        }
        final RegionBean region = value.getRegion();
        if (region != null) {
          if (region.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, region.getId());
          }
          if (region.getLocalizedName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, region.getLocalizedName());
          }
          if (region.getEnglishName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, region.getEnglishName());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final CountryBean country = value.getCountry();
        if (country != null) {
          if (country.getId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, country.getId());
          }
          if (country.getLocalizedName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, country.getLocalizedName());
          }
          if (country.getEnglishName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, country.getEnglishName());
          }
          final TimeZoneBean timeZone = country.getTimeZone();
          if (timeZone != null) {
            if (timeZone.getCode() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, timeZone.getCode());
            }
            if (timeZone.getName() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, timeZone.getName());
            }
            stmt.bindDouble(20, timeZone.getGmtOffset());
            final int daylightSaving = timeZone.isIsDaylightSaving() ? 1 : 0;
            stmt.bindLong(21, daylightSaving);
            if (timeZone.getNextOffsetChange() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, timeZone.getNextOffsetChange());
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
          final GeoPositionBean geoPosition = country.getGeoPosition();
          if (geoPosition != null) {
            stmt.bindDouble(23, geoPosition.getLatitude());
            stmt.bindDouble(24, geoPosition.getLongitude());
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final AdministrativeAreaBean administrativeArea = value.getAdministrativeArea();
        if (administrativeArea != null) {
          if (administrativeArea.getId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, administrativeArea.getId());
          }
          if (administrativeArea.getLocalizedName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, administrativeArea.getLocalizedName());
          }
          if (administrativeArea.getEnglishName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, administrativeArea.getEnglishName());
          }
          stmt.bindLong(28, administrativeArea.getLevel());
          if (administrativeArea.getLocalizedType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, administrativeArea.getLocalizedType());
          }
          if (administrativeArea.getEnglishType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, administrativeArea.getEnglishType());
          }
          if (administrativeArea.getCountryID() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, administrativeArea.getCountryID());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        final TimeZoneBean timeZone = value.getTimeZone();
        if (timeZone != null) {
          if (timeZone.getCode() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, timeZone.getCode());
          }
          if (timeZone.getName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, timeZone.getName());
          }
          stmt.bindDouble(34, timeZone.getGmtOffset());
          final int daylightSaving = timeZone.isIsDaylightSaving() ? 1 : 0;
          stmt.bindLong(35, daylightSaving);
          if (timeZone.getNextOffsetChange() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, timeZone.getNextOffsetChange());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final GeoPositionBean geoPosition = value.getGeoPosition();
        if (geoPosition != null) {
          stmt.bindDouble(37, geoPosition.getLatitude());
          stmt.bindDouble(38, geoPosition.getLongitude());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    this.currentConditionInsertAdapter = new EntityInsertionAdapter<CurrentConditionModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentConditionModel value) {
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        final int details = value.isDetails() ? 1 : 0;
        stmt.bindLong(2, details);
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getLocalObservationDataTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalObservationDataTime());
        }
        stmt.bindLong(5, value.getEpochTime());
        if (value.getWeatherDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeatherDesc());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconId());
        }
        final int dayTime = value.isDayTime() ? 1 : 0;
        stmt.bindLong(8, dayTime);
        stmt.bindLong(9, value.getRelativeHumidity());
        stmt.bindLong(10, value.getUvIndex());
        if (value.getUvIndexStr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUvIndexStr());
        }
        stmt.bindLong(12, value.getCloudCover());
        final UnitBeans temperature = value.getTemperature();
        if (temperature != null) {
          final UnitValueBean metric = temperature.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, metric.getUnit());
            }
            stmt.bindLong(15, metric.getUnitType());
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          final UnitValueBean imperial = temperature.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, imperial.getUnit());
            }
            stmt.bindLong(18, imperial.getUnitType());
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final UnitBeans realFeelTemperature = value.getRealFeelTemperature();
        if (realFeelTemperature != null) {
          final UnitValueBean metric = realFeelTemperature.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, metric.getUnit());
            }
            stmt.bindLong(21, metric.getUnitType());
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final UnitValueBean imperial = realFeelTemperature.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, imperial.getUnit());
            }
            stmt.bindLong(24, imperial.getUnitType());
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final UnitBeans realFeelTemperatureShade = value.getRealFeelTemperatureShade();
        if (realFeelTemperatureShade != null) {
          final UnitValueBean metric = realFeelTemperatureShade.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, metric.getUnit());
            }
            stmt.bindLong(27, metric.getUnitType());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          final UnitValueBean imperial = realFeelTemperatureShade.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, imperial.getUnit());
            }
            stmt.bindLong(30, imperial.getUnitType());
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final UnitBeans dewPoint = value.getDewPoint();
        if (dewPoint != null) {
          final UnitValueBean metric = dewPoint.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, metric.getUnit());
            }
            stmt.bindLong(33, metric.getUnitType());
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final UnitValueBean imperial = dewPoint.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, imperial.getUnit());
            }
            stmt.bindLong(36, imperial.getUnitType());
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final WindBean wind = value.getWind();
        if (wind != null) {
          final DirectionBean direction = wind.getDirection();
          if (direction != null) {
            stmt.bindLong(37, direction.getDegrees());
            if (direction.getLocalized() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, direction.getLocalized());
            }
            if (direction.getEnglish() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, direction.getEnglish());
            }
          } else {
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final UnitBeans speed = wind.getSpeed();
          if (speed != null) {
            final UnitValueBean metric = speed.getMetric();
            if (metric != null) {
              if (metric.getValue() == null) {
                stmt.bindNull(40);
              } else {
                stmt.bindString(40, metric.getValue());
              }
              if (metric.getUnit() == null) {
                stmt.bindNull(41);
              } else {
                stmt.bindString(41, metric.getUnit());
              }
              stmt.bindLong(42, metric.getUnitType());
            } else {
              stmt.bindNull(40);
              stmt.bindNull(41);
              stmt.bindNull(42);
            }
            final UnitValueBean imperial = speed.getImperial();
            if (imperial != null) {
              if (imperial.getValue() == null) {
                stmt.bindNull(43);
              } else {
                stmt.bindString(43, imperial.getValue());
              }
              if (imperial.getUnit() == null) {
                stmt.bindNull(44);
              } else {
                stmt.bindString(44, imperial.getUnit());
              }
              stmt.bindLong(45, imperial.getUnitType());
            } else {
              stmt.bindNull(43);
              stmt.bindNull(44);
              stmt.bindNull(45);
            }
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        final WindBean windGustBean = value.getWindGustBean();
        if (windGustBean != null) {
          final DirectionBean direction = windGustBean.getDirection();
          if (direction != null) {
            stmt.bindLong(46, direction.getDegrees());
            if (direction.getLocalized() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, direction.getLocalized());
            }
            if (direction.getEnglish() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, direction.getEnglish());
            }
          } else {
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
          final UnitBeans speed = windGustBean.getSpeed();
          if (speed != null) {
            final UnitValueBean metric = speed.getMetric();
            if (metric != null) {
              if (metric.getValue() == null) {
                stmt.bindNull(49);
              } else {
                stmt.bindString(49, metric.getValue());
              }
              if (metric.getUnit() == null) {
                stmt.bindNull(50);
              } else {
                stmt.bindString(50, metric.getUnit());
              }
              stmt.bindLong(51, metric.getUnitType());
            } else {
              stmt.bindNull(49);
              stmt.bindNull(50);
              stmt.bindNull(51);
            }
            final UnitValueBean imperial = speed.getImperial();
            if (imperial != null) {
              if (imperial.getValue() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, imperial.getValue());
              }
              if (imperial.getUnit() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, imperial.getUnit());
              }
              stmt.bindLong(54, imperial.getUnitType());
            } else {
              stmt.bindNull(52);
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
          } else {
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final UnitBeans visibility = value.getVisibility();
        if (visibility != null) {
          final UnitValueBean metric = visibility.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, metric.getUnit());
            }
            stmt.bindLong(57, metric.getUnitType());
          } else {
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
          }
          final UnitValueBean imperial = visibility.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, imperial.getUnit());
            }
            stmt.bindLong(60, imperial.getUnitType());
          } else {
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
          }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        final UnitBeans ceiling = value.getCeiling();
        if (ceiling != null) {
          final UnitValueBean metric = ceiling.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(61);
            } else {
              stmt.bindString(61, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, metric.getUnit());
            }
            stmt.bindLong(63, metric.getUnitType());
          } else {
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
          }
          final UnitValueBean imperial = ceiling.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(65);
            } else {
              stmt.bindString(65, imperial.getUnit());
            }
            stmt.bindLong(66, imperial.getUnitType());
          } else {
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
          }
        } else {
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        final UnitBeans pressure = value.getPressure();
        if (pressure != null) {
          final UnitValueBean metric = pressure.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindString(67, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(68);
            } else {
              stmt.bindString(68, metric.getUnit());
            }
            stmt.bindLong(69, metric.getUnitType());
          } else {
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(69);
          }
          final UnitValueBean imperial = pressure.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindString(70, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, imperial.getUnit());
            }
            stmt.bindLong(72, imperial.getUnitType());
          } else {
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
          }
        } else {
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
        }
        final PressureTendency pressureTendency = value.getPressureTendency();
        if (pressureTendency != null) {
          if (pressureTendency.getLocalizedText() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, pressureTendency.getLocalizedText());
          }
          if (pressureTendency.getCode() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, pressureTendency.getCode());
          }
        } else {
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        final UnitBeans past24HourTemperatureDeparture = value.getPast24HourTemperatureDeparture();
        if (past24HourTemperatureDeparture != null) {
          final UnitValueBean metric = past24HourTemperatureDeparture.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(76);
            } else {
              stmt.bindString(76, metric.getUnit());
            }
            stmt.bindLong(77, metric.getUnitType());
          } else {
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
          }
          final UnitValueBean imperial = past24HourTemperatureDeparture.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindString(78, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, imperial.getUnit());
            }
            stmt.bindLong(80, imperial.getUnitType());
          } else {
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
          }
        } else {
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
        }
        final UnitBeans windChillTemperature = value.getWindChillTemperature();
        if (windChillTemperature != null) {
          final UnitValueBean metric = windChillTemperature.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindString(81, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(82);
            } else {
              stmt.bindString(82, metric.getUnit());
            }
            stmt.bindLong(83, metric.getUnitType());
          } else {
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
          }
          final UnitValueBean imperial = windChillTemperature.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindString(84, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(85);
            } else {
              stmt.bindString(85, imperial.getUnit());
            }
            stmt.bindLong(86, imperial.getUnitType());
          } else {
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
          }
        } else {
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
        }
        final UnitBeans wetBulbTemperature = value.getWetBulbTemperature();
        if (wetBulbTemperature != null) {
          final UnitValueBean metric = wetBulbTemperature.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(87);
            } else {
              stmt.bindString(87, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(88);
            } else {
              stmt.bindString(88, metric.getUnit());
            }
            stmt.bindLong(89, metric.getUnitType());
          } else {
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
          }
          final UnitValueBean imperial = wetBulbTemperature.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(90);
            } else {
              stmt.bindString(90, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(91);
            } else {
              stmt.bindString(91, imperial.getUnit());
            }
            stmt.bindLong(92, imperial.getUnitType());
          } else {
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
          }
        } else {
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
        }
        final UnitBeans precip1hr = value.getPrecip1hr();
        if (precip1hr != null) {
          final UnitValueBean metric = precip1hr.getMetric();
          if (metric != null) {
            if (metric.getValue() == null) {
              stmt.bindNull(93);
            } else {
              stmt.bindString(93, metric.getValue());
            }
            if (metric.getUnit() == null) {
              stmt.bindNull(94);
            } else {
              stmt.bindString(94, metric.getUnit());
            }
            stmt.bindLong(95, metric.getUnitType());
          } else {
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
          }
          final UnitValueBean imperial = precip1hr.getImperial();
          if (imperial != null) {
            if (imperial.getValue() == null) {
              stmt.bindNull(96);
            } else {
              stmt.bindString(96, imperial.getValue());
            }
            if (imperial.getUnit() == null) {
              stmt.bindNull(97);
            } else {
              stmt.bindString(97, imperial.getUnit());
            }
            stmt.bindLong(98, imperial.getUnitType());
          } else {
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
          }
        } else {
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
        }
        final TemperatureSummaryBean temperatureSummary = value.getTemperatureSummary();
        if (temperatureSummary != null) {
          final TemperatureSummaryBean.MinMaxBean past6HourRange = temperatureSummary.getPast6HourRange();
          if (past6HourRange != null) {
            final UnitBeans min = past6HourRange.getMin();
            if (min != null) {
              final UnitValueBean metric = min.getMetric();
              if (metric != null) {
                if (metric.getValue() == null) {
                  stmt.bindNull(99);
                } else {
                  stmt.bindString(99, metric.getValue());
                }
                if (metric.getUnit() == null) {
                  stmt.bindNull(100);
                } else {
                  stmt.bindString(100, metric.getUnit());
                }
                stmt.bindLong(101, metric.getUnitType());
              } else {
                stmt.bindNull(99);
                stmt.bindNull(100);
                stmt.bindNull(101);
              }
              final UnitValueBean imperial = min.getImperial();
              if (imperial != null) {
                if (imperial.getValue() == null) {
                  stmt.bindNull(102);
                } else {
                  stmt.bindString(102, imperial.getValue());
                }
                if (imperial.getUnit() == null) {
                  stmt.bindNull(103);
                } else {
                  stmt.bindString(103, imperial.getUnit());
                }
                stmt.bindLong(104, imperial.getUnitType());
              } else {
                stmt.bindNull(102);
                stmt.bindNull(103);
                stmt.bindNull(104);
              }
            } else {
              stmt.bindNull(99);
              stmt.bindNull(100);
              stmt.bindNull(101);
              stmt.bindNull(102);
              stmt.bindNull(103);
              stmt.bindNull(104);
            }
            final UnitBeans max = past6HourRange.getMax();
            if (max != null) {
              final UnitValueBean metric = max.getMetric();
              if (metric != null) {
                if (metric.getValue() == null) {
                  stmt.bindNull(105);
                } else {
                  stmt.bindString(105, metric.getValue());
                }
                if (metric.getUnit() == null) {
                  stmt.bindNull(106);
                } else {
                  stmt.bindString(106, metric.getUnit());
                }
                stmt.bindLong(107, metric.getUnitType());
              } else {
                stmt.bindNull(105);
                stmt.bindNull(106);
                stmt.bindNull(107);
              }
              final UnitValueBean imperial = max.getImperial();
              if (imperial != null) {
                if (imperial.getValue() == null) {
                  stmt.bindNull(108);
                } else {
                  stmt.bindString(108, imperial.getValue());
                }
                if (imperial.getUnit() == null) {
                  stmt.bindNull(109);
                } else {
                  stmt.bindString(109, imperial.getUnit());
                }
                stmt.bindLong(110, imperial.getUnitType());
              } else {
                stmt.bindNull(108);
                stmt.bindNull(109);
                stmt.bindNull(110);
              }
            } else {
              stmt.bindNull(105);
              stmt.bindNull(106);
              stmt.bindNull(107);
              stmt.bindNull(108);
              stmt.bindNull(109);
              stmt.bindNull(110);
            }
          } else {
            stmt.bindNull(99);
            stmt.bindNull(100);
            stmt.bindNull(101);
            stmt.bindNull(102);
            stmt.bindNull(103);
            stmt.bindNull(104);
            stmt.bindNull(105);
            stmt.bindNull(106);
            stmt.bindNull(107);
            stmt.bindNull(108);
            stmt.bindNull(109);
            stmt.bindNull(110);
          }
          final TemperatureSummaryBean.MinMaxBean past12HourRange = temperatureSummary.getPast12HourRange();
          if (past12HourRange != null) {
            final UnitBeans min = past12HourRange.getMin();
            if (min != null) {
              final UnitValueBean metric = min.getMetric();
              if (metric != null) {
                if (metric.getValue() == null) {
                  stmt.bindNull(111);
                } else {
                  stmt.bindString(111, metric.getValue());
                }
                if (metric.getUnit() == null) {
                  stmt.bindNull(112);
                } else {
                  stmt.bindString(112, metric.getUnit());
                }
                stmt.bindLong(113, metric.getUnitType());
              } else {
                stmt.bindNull(111);
                stmt.bindNull(112);
                stmt.bindNull(113);
              }
              final UnitValueBean imperial = min.getImperial();
              if (imperial != null) {
                if (imperial.getValue() == null) {
                  stmt.bindNull(114);
                } else {
                  stmt.bindString(114, imperial.getValue());
                }
                if (imperial.getUnit() == null) {
                  stmt.bindNull(115);
                } else {
                  stmt.bindString(115, imperial.getUnit());
                }
                stmt.bindLong(116, imperial.getUnitType());
              } else {
                stmt.bindNull(114);
                stmt.bindNull(115);
                stmt.bindNull(116);
              }
            } else {
              stmt.bindNull(111);
              stmt.bindNull(112);
              stmt.bindNull(113);
              stmt.bindNull(114);
              stmt.bindNull(115);
              stmt.bindNull(116);
            }
            final UnitBeans max = past12HourRange.getMax();
            if (max != null) {
              final UnitValueBean metric = max.getMetric();
              if (metric != null) {
                if (metric.getValue() == null) {
                  stmt.bindNull(117);
                } else {
                  stmt.bindString(117, metric.getValue());
                }
                if (metric.getUnit() == null) {
                  stmt.bindNull(118);
                } else {
                  stmt.bindString(118, metric.getUnit());
                }
                stmt.bindLong(119, metric.getUnitType());
              } else {
                stmt.bindNull(117);
                stmt.bindNull(118);
                stmt.bindNull(119);
              }
              final UnitValueBean imperial = max.getImperial();
              if (imperial != null) {
                if (imperial.getValue() == null) {
                  stmt.bindNull(120);
                } else {
                  stmt.bindString(120, imperial.getValue());
                }
                if (imperial.getUnit() == null) {
                  stmt.bindNull(121);
                } else {
                  stmt.bindString(121, imperial.getUnit());
                }
                stmt.bindLong(122, imperial.getUnitType());
              } else {
                stmt.bindNull(120);
                stmt.bindNull(121);
                stmt.bindNull(122);
              }
            } else {
              stmt.bindNull(117);
              stmt.bindNull(118);
              stmt.bindNull(119);
              stmt.bindNull(120);
              stmt.bindNull(121);
              stmt.bindNull(122);
            }
          } else {
            stmt.bindNull(111);
            stmt.bindNull(112);
            stmt.bindNull(113);
            stmt.bindNull(114);
            stmt.bindNull(115);
            stmt.bindNull(116);
            stmt.bindNull(117);
            stmt.bindNull(118);
            stmt.bindNull(119);
            stmt.bindNull(120);
            stmt.bindNull(121);
            stmt.bindNull(122);
          }
          final TemperatureSummaryBean.MinMaxBean past24HourRange = temperatureSummary.getPast24HourRange();
          if (past24HourRange != null) {
            final UnitBeans min = past24HourRange.getMin();
            if (min != null) {
              final UnitValueBean metric = min.getMetric();
              if (metric != null) {
                if (metric.getValue() == null) {
                  stmt.bindNull(123);
                } else {
                  stmt.bindString(123, metric.getValue());
                }
                if (metric.getUnit() == null) {
                  stmt.bindNull(124);
                } else {
                  stmt.bindString(124, metric.getUnit());
                }
                stmt.bindLong(125, metric.getUnitType());
              } else {
                stmt.bindNull(123);
                stmt.bindNull(124);
                stmt.bindNull(125);
              }
              final UnitValueBean imperial = min.getImperial();
              if (imperial != null) {
                if (imperial.getValue() == null) {
                  stmt.bindNull(126);
                } else {
                  stmt.bindString(126, imperial.getValue());
                }
                if (imperial.getUnit() == null) {
                  stmt.bindNull(127);
                } else {
                  stmt.bindString(127, imperial.getUnit());
                }
                stmt.bindLong(128, imperial.getUnitType());
              } else {
                stmt.bindNull(126);
                stmt.bindNull(127);
                stmt.bindNull(128);
              }
            } else {
              stmt.bindNull(123);
              stmt.bindNull(124);
              stmt.bindNull(125);
              stmt.bindNull(126);
              stmt.bindNull(127);
              stmt.bindNull(128);
            }
            final UnitBeans max = past24HourRange.getMax();
            if (max != null) {
              final UnitValueBean metric = max.getMetric();
              if (metric != null) {
                if (metric.getValue() == null) {
                  stmt.bindNull(129);
                } else {
                  stmt.bindString(129, metric.getValue());
                }
                if (metric.getUnit() == null) {
                  stmt.bindNull(130);
                } else {
                  stmt.bindString(130, metric.getUnit());
                }
                stmt.bindLong(131, metric.getUnitType());
              } else {
                stmt.bindNull(129);
                stmt.bindNull(130);
                stmt.bindNull(131);
              }
              final UnitValueBean imperial = max.getImperial();
              if (imperial != null) {
                if (imperial.getValue() == null) {
                  stmt.bindNull(132);
                } else {
                  stmt.bindString(132, imperial.getValue());
                }
                if (imperial.getUnit() == null) {
                  stmt.bindNull(133);
                } else {
                  stmt.bindString(133, imperial.getUnit());
                }
                stmt.bindLong(134, imperial.getUnitType());
              } else {
                stmt.bindNull(132);
                stmt.bindNull(133);
                stmt.bindNull(134);
              }
            } else {
              stmt.bindNull(129);
              stmt.bindNull(130);
              stmt.bindNull(131);
              stmt.bindNull(132);
              stmt.bindNull(133);
              stmt.bindNull(134);
            }
          } else {
            stmt.bindNull(123);
            stmt.bindNull(124);
            stmt.bindNull(125);
            stmt.bindNull(126);
            stmt.bindNull(127);
            stmt.bindNull(128);
            stmt.bindNull(129);
            stmt.bindNull(130);
            stmt.bindNull(131);
            stmt.bindNull(132);
            stmt.bindNull(133);
            stmt.bindNull(134);
          }
        } else {
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
          stmt.bindNull(119);
          stmt.bindNull(120);
          stmt.bindNull(121);
          stmt.bindNull(122);
          stmt.bindNull(123);
          stmt.bindNull(124);
          stmt.bindNull(125);
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
        }
      }
    };
    this.hourlyForecastInsertionAdapter = new EntityInsertionAdapter<HourlyForecastModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyForecastModel value) {
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        stmt.bindLong(2, value.getHourlyPosition());
        stmt.bindLong(3, value.getGroupNum());
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTime());
        }
        stmt.bindLong(6, value.getEpochDateTime());
        if (value.getWeatherIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeatherIcon());
        }
        if (value.getIconPhrase() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconPhrase());
        }
        final int daylight = value.isDaylight() ? 1 : 0;
        stmt.bindLong(9, daylight);
        stmt.bindLong(10, value.getRelativeHumidity());
        stmt.bindLong(11, value.getUvIndex());
        if (value.getUvIndexText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUvIndexText());
        }
        stmt.bindLong(13, value.getPrecipitationProbability());
        stmt.bindLong(14, value.getRainProbability());
        stmt.bindLong(15, value.getSnowProbability());
        stmt.bindLong(16, value.getIceProbability());
        stmt.bindLong(17, value.getCloudCover());
        final UnitValueBean temperature = value.getTemperature();
        if (temperature != null) {
          if (temperature.getValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, temperature.getValue());
          }
          if (temperature.getUnit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, temperature.getUnit());
          }
          stmt.bindLong(20, temperature.getUnitType());
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        final UnitValueBean realFeelTemperature = value.getRealFeelTemperature();
        if (realFeelTemperature != null) {
          if (realFeelTemperature.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, realFeelTemperature.getValue());
          }
          if (realFeelTemperature.getUnit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, realFeelTemperature.getUnit());
          }
          stmt.bindLong(23, realFeelTemperature.getUnitType());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final UnitValueBean wetBulbTemperature = value.getWetBulbTemperature();
        if (wetBulbTemperature != null) {
          if (wetBulbTemperature.getValue() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, wetBulbTemperature.getValue());
          }
          if (wetBulbTemperature.getUnit() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, wetBulbTemperature.getUnit());
          }
          stmt.bindLong(26, wetBulbTemperature.getUnitType());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final UnitValueBean dewPoint = value.getDewPoint();
        if (dewPoint != null) {
          if (dewPoint.getValue() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, dewPoint.getValue());
          }
          if (dewPoint.getUnit() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, dewPoint.getUnit());
          }
          stmt.bindLong(29, dewPoint.getUnitType());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        final WindBean wind = value.getWind();
        if (wind != null) {
          final DirectionBean direction = wind.getDirection();
          if (direction != null) {
            stmt.bindLong(30, direction.getDegrees());
            if (direction.getLocalized() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, direction.getLocalized());
            }
            if (direction.getEnglish() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, direction.getEnglish());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          final UnitBeans speed = wind.getSpeed();
          if (speed != null) {
            final UnitValueBean metric = speed.getMetric();
            if (metric != null) {
              if (metric.getValue() == null) {
                stmt.bindNull(33);
              } else {
                stmt.bindString(33, metric.getValue());
              }
              if (metric.getUnit() == null) {
                stmt.bindNull(34);
              } else {
                stmt.bindString(34, metric.getUnit());
              }
              stmt.bindLong(35, metric.getUnitType());
            } else {
              stmt.bindNull(33);
              stmt.bindNull(34);
              stmt.bindNull(35);
            }
            final UnitValueBean imperial = speed.getImperial();
            if (imperial != null) {
              if (imperial.getValue() == null) {
                stmt.bindNull(36);
              } else {
                stmt.bindString(36, imperial.getValue());
              }
              if (imperial.getUnit() == null) {
                stmt.bindNull(37);
              } else {
                stmt.bindString(37, imperial.getUnit());
              }
              stmt.bindLong(38, imperial.getUnitType());
            } else {
              stmt.bindNull(36);
              stmt.bindNull(37);
              stmt.bindNull(38);
            }
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final WindBean1 wind1 = value.getWind1();
        if (wind1 != null) {
          final UnitValueBean speed = wind1.getSpeed();
          if (speed != null) {
            if (speed.getValue() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, speed.getValue());
            }
            if (speed.getUnit() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, speed.getUnit());
            }
            stmt.bindLong(41, speed.getUnitType());
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          final DirectionBean direction = wind1.getDirection();
          if (direction != null) {
            stmt.bindLong(42, direction.getDegrees());
            if (direction.getLocalized() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, direction.getLocalized());
            }
            if (direction.getEnglish() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, direction.getEnglish());
            }
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        final WindBean windGust = value.getWindGust();
        if (windGust != null) {
          final DirectionBean direction = windGust.getDirection();
          if (direction != null) {
            stmt.bindLong(45, direction.getDegrees());
            if (direction.getLocalized() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, direction.getLocalized());
            }
            if (direction.getEnglish() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, direction.getEnglish());
            }
          } else {
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
          final UnitBeans speed = windGust.getSpeed();
          if (speed != null) {
            final UnitValueBean metric = speed.getMetric();
            if (metric != null) {
              if (metric.getValue() == null) {
                stmt.bindNull(48);
              } else {
                stmt.bindString(48, metric.getValue());
              }
              if (metric.getUnit() == null) {
                stmt.bindNull(49);
              } else {
                stmt.bindString(49, metric.getUnit());
              }
              stmt.bindLong(50, metric.getUnitType());
            } else {
              stmt.bindNull(48);
              stmt.bindNull(49);
              stmt.bindNull(50);
            }
            final UnitValueBean imperial = speed.getImperial();
            if (imperial != null) {
              if (imperial.getValue() == null) {
                stmt.bindNull(51);
              } else {
                stmt.bindString(51, imperial.getValue());
              }
              if (imperial.getUnit() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, imperial.getUnit());
              }
              stmt.bindLong(53, imperial.getUnitType());
            } else {
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
            }
          } else {
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
        } else {
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        final WindBean1 windGust1 = value.getWindGust1();
        if (windGust1 != null) {
          final UnitValueBean speed = windGust1.getSpeed();
          if (speed != null) {
            if (speed.getValue() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, speed.getValue());
            }
            if (speed.getUnit() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, speed.getUnit());
            }
            stmt.bindLong(56, speed.getUnitType());
          } else {
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
          }
          final DirectionBean direction = windGust1.getDirection();
          if (direction != null) {
            stmt.bindLong(57, direction.getDegrees());
            if (direction.getLocalized() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, direction.getLocalized());
            }
            if (direction.getEnglish() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, direction.getEnglish());
            }
          } else {
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
          }
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        final UnitValueBean visibility = value.getVisibility();
        if (visibility != null) {
          if (visibility.getValue() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, visibility.getValue());
          }
          if (visibility.getUnit() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, visibility.getUnit());
          }
          stmt.bindLong(62, visibility.getUnitType());
        } else {
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        final UnitValueBean ceiling = value.getCeiling();
        if (ceiling != null) {
          if (ceiling.getValue() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, ceiling.getValue());
          }
          if (ceiling.getUnit() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, ceiling.getUnit());
          }
          stmt.bindLong(65, ceiling.getUnitType());
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
        final UnitValueBean rain = value.getRain();
        if (rain != null) {
          if (rain.getValue() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, rain.getValue());
          }
          if (rain.getUnit() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, rain.getUnit());
          }
          stmt.bindLong(68, rain.getUnitType());
        } else {
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
        final UnitValueBean snow = value.getSnow();
        if (snow != null) {
          if (snow.getValue() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, snow.getValue());
          }
          if (snow.getUnit() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, snow.getUnit());
          }
          stmt.bindLong(71, snow.getUnitType());
        } else {
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
        }
        final UnitValueBean ice = value.getIce();
        if (ice != null) {
          if (ice.getValue() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, ice.getValue());
          }
          if (ice.getUnit() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, ice.getUnit());
          }
          stmt.bindLong(74, ice.getUnitType());
        } else {
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
      }
    };
    this.dailyForecastInsertionAdapter = new EntityInsertionAdapter<DailyForecastModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyForecastModel value) {
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        final int details = value.isDetails() ? 1 : 0;
        stmt.bindLong(2, details);
        stmt.bindLong(3, value.getNum());
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        final String dailyForecastsJson = DailyForecastJson.toJson2(value.dailyForecasts);
        if (dailyForecastsJson == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, dailyForecastsJson);
        }
        final DailyForecastModel.Headline headline = value.headline;
        if (headline != null) {
          if (headline.getEffectiveDate() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, headline.getEffectiveDate());
          }
          stmt.bindLong(7, headline.getEffectiveEpochDate());
          stmt.bindLong(8, headline.getSeverity());
          if (headline.getText() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, headline.getText());
          }
          if (headline.getCategory() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, headline.getCategory());
          }
          if (headline.getEndDate() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, headline.getEndDate());
          }
          stmt.bindLong(12, headline.getEndEpochDate());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.cityDeletionAdapter = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.cityDeleteAdapter = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        stmt.bindLong(1, value.getVersion());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getLocalizedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalizedName());
        }
        stmt.bindLong(6, value.getOrder());
        final CountryBean country = value.getCountry();
        if (country != null) {
          if (country.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, country.getId());
          }
          if (country.getLocalizedName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, country.getLocalizedName());
          }
          if (country.getEnglishName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, country.getEnglishName());
          }
          final TimeZoneBean timeZone = country.getTimeZone();
          if (timeZone != null) {
            if (timeZone.getCode() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, timeZone.getCode());
            }
            if (timeZone.getName() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, timeZone.getName());
            }
            stmt.bindDouble(12, timeZone.getGmtOffset());
            final int daylightSaving = timeZone.isIsDaylightSaving() ? 1 : 0;
            stmt.bindLong(13, daylightSaving);
            if (timeZone.getNextOffsetChange() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, timeZone.getNextOffsetChange());
            }
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          final GeoPositionBean geoPosition = country.getGeoPosition();
          if (geoPosition != null) {
            stmt.bindDouble(15, geoPosition.getLatitude());
            stmt.bindDouble(16, geoPosition.getLongitude());
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final AdministrativeAreaBean administrativeArea = value.getAdministrativeArea();
        if (administrativeArea != null) {
          if (administrativeArea.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, administrativeArea.getId());
          }
          if (administrativeArea.getLocalizedName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, administrativeArea.getLocalizedName());
          }
          if (administrativeArea.getEnglishName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, administrativeArea.getEnglishName());
          }
          stmt.bindLong(20, administrativeArea.getLevel());
          if (administrativeArea.getLocalizedType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, administrativeArea.getLocalizedType());
          }
          if (administrativeArea.getEnglishType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, administrativeArea.getEnglishType());
          }
          if (administrativeArea.getCountryID() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, administrativeArea.getCountryID());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The key is bound once more as the WHERE argument.
        if (value.getKey() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKey());
        }
      }
    };
  }

  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<LocationModel>> getAllLocations() {
    StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 0);
    return RxRoom.createFlowable(database, false, new String[] {StringLookup.decode("", "")}, new Callable<List<LocationModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrimaryPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfAccKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfOpenKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGmtOffset_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylightSaving_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfNextOffsetChange_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegionBean _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName_1)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = new RegionBean();
              _tmpRegion.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
              _tmpRegion.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_1) ? null : _cursor.getString(_cursorIndexOfLocalizedName_1));
              _tmpRegion.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_1) ? null : _cursor.getString(_cursorIndexOfEnglishName_1));
            }
            final CountryBean _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCountry = null;
            } else {
              final TimeZoneBean _tmpTimeZone_1;
              if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                _tmpTimeZone_1 = null;
              } else {
                _tmpTimeZone_1 = new TimeZoneBean();
                _tmpTimeZone_1.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                _tmpTimeZone_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _tmpTimeZone_1.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                _tmpTimeZone_1.setDaylightSaving(_cursor.getInt(_cursorIndexOfDaylightSaving) != 0);
                _tmpTimeZone_1.setNextOffsetChange(_cursor.isNull(_cursorIndexOfNextOffsetChange) ? null : _cursor.getString(_cursorIndexOfNextOffsetChange));
              }
              final GeoPositionBean _tmpGeoPosition_1;
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpGeoPosition_1 = null;
              } else {
                _tmpGeoPosition_1 = new GeoPositionBean();
                _tmpGeoPosition_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmpGeoPosition_1.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              }
              _tmpCountry = new CountryBean();
              _tmpCountry.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getString(_cursorIndexOfId_1));
              _tmpCountry.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_2) ? null : _cursor.getString(_cursorIndexOfLocalizedName_2));
              _tmpCountry.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_2) ? null : _cursor.getString(_cursorIndexOfEnglishName_2));
              _tmpCountry.setTimeZone(_tmpTimeZone_1);
              _tmpCountry.setGeoPosition(_tmpGeoPosition_1);
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLocalizedName_3) && _cursor.isNull(_cursorIndexOfEnglishName_3) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID)) {
              _tmpAdministrativeArea = null;
            } else {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              _tmpAdministrativeArea.setId(_cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getString(_cursorIndexOfId_2));
              _tmpAdministrativeArea.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_3) ? null : _cursor.getString(_cursorIndexOfLocalizedName_3));
              _tmpAdministrativeArea.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_3) ? null : _cursor.getString(_cursorIndexOfEnglishName_3));
              _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
              _tmpAdministrativeArea.setLocalizedType(_cursor.isNull(_cursorIndexOfLocalizedType) ? null : _cursor.getString(_cursorIndexOfLocalizedType));
              _tmpAdministrativeArea.setEnglishType(_cursor.isNull(_cursorIndexOfEnglishType) ? null : _cursor.getString(_cursorIndexOfEnglishType));
              _tmpAdministrativeArea.setCountryID(_cursor.isNull(_cursorIndexOfCountryID) ? null : _cursor.getString(_cursorIndexOfCountryID));
            }
            final TimeZoneBean _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGmtOffset_1) && _cursor.isNull(_cursorIndexOfDaylightSaving_1) && _cursor.isNull(_cursorIndexOfNextOffsetChange_1)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = new TimeZoneBean();
              _tmpTimeZone.setCode(_cursor.isNull(_cursorIndexOfCode_1) ? null : _cursor.getString(_cursorIndexOfCode_1));
              _tmpTimeZone.setName(_cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1));
              _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset_1));
              _tmpTimeZone.setDaylightSaving(_cursor.getInt(_cursorIndexOfDaylightSaving_1) != 0);
              _tmpTimeZone.setNextOffsetChange(_cursor.isNull(_cursorIndexOfNextOffsetChange_1) ? null : _cursor.getString(_cursorIndexOfNextOffsetChange_1));
            }
            final GeoPositionBean _tmpGeoPosition;
            if (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1)) {
              _tmpGeoPosition = null;
            } else {
              _tmpGeoPosition = new GeoPositionBean();
              _tmpGeoPosition.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude_1));
              _tmpGeoPosition.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude_1));
            }
            final LocationModel _item;
            _item = new LocationModel();
            _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
            _item.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName) ? null : _cursor.getString(_cursorIndexOfLocalizedName));
            _item.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName) ? null : _cursor.getString(_cursorIndexOfEnglishName));
            _item.setPrimaryPostalCode(_cursor.isNull(_cursorIndexOfPrimaryPostalCode) ? null : _cursor.getString(_cursorIndexOfPrimaryPostalCode));
            _item.setSupplementalAdministrativeAreas(SupplementalAreasJson.fromJson(_cursor.isNull(_cursorIndexOfSupplementalAdministrativeAreas) ? null : _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas)));
            final boolean _tmpAlias;
            _tmpAlias = _cursor.getInt(_cursorIndexOfAlias) != 0;
            _item.setAlias(_tmpAlias);
            _item.setAccKey(_cursor.isNull(_cursorIndexOfAccKey) ? null : _cursor.getString(_cursorIndexOfAccKey));
            _item.setOpenKey(_cursor.isNull(_cursorIndexOfOpenKey) ? null : _cursor.getString(_cursorIndexOfOpenKey));
            _item.setRegion(_tmpRegion);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _item.setTimeZone(_tmpTimeZone);
            _item.setGeoPosition(_tmpGeoPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<List<LocationModel>> locationsByKey(final String key) {
    StringLookup.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("",""), 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return RxRoom.createFlowable(database, false, new String[]{StringLookup.decode("","")}, new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfPrimaryPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfAccKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfOpenKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfIdREGION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedNameREGION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishNameREGION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfIdCOUNTRY = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedNameCOUNTRY = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishNameCOUNTRY = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfCodeCOUNTRYTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNameCOUNTRYTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfGmtOffsetCOUNTRYTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfDaylightSavingCOUNTRYTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLatitudeCOUNTRYGEOPOSITION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLongitudeCOUNTRYGEOPOSITION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfIDADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedNameADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishNameADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLevelADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedTypeADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishTypeADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfCountryIDADMINISTRATIVEAREA = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfCodeTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNameTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfGmtOffsetTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfDaylightSavingTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNextOffsetChangeTIMEZONE = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLatitudeGEOPOSITION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLongitudeGEOPOSITION = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("",""));
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegionBean _tmpRegion;
            if (! (_cursor.isNull(_cursorIndexOfIdREGION) && _cursor.isNull(_cursorIndexOfLocalizedNameREGION) && _cursor.isNull(_cursorIndexOfEnglishNameREGION))) {
              _tmpRegion = new RegionBean();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfIdREGION)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfIdREGION);
              }
              _tmpRegion.setId(_tmpId);
              final String _tmpLocalizedName;
              if (_cursor.isNull(_cursorIndexOfLocalizedNameREGION)) {
                _tmpLocalizedName = null;
              } else {
                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedNameREGION);
              }
              _tmpRegion.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              if (_cursor.isNull(_cursorIndexOfEnglishNameREGION)) {
                _tmpEnglishName = null;
              } else {
                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishNameREGION);
              }
              _tmpRegion.setEnglishName(_tmpEnglishName);
            }  else  {
              _tmpRegion = null;
            }
            final CountryBean _tmpCountry;
            if (! (_cursor.isNull(_cursorIndexOfIdCOUNTRY) && _cursor.isNull(_cursorIndexOfLocalizedNameCOUNTRY) && _cursor.isNull(_cursorIndexOfEnglishNameCOUNTRY) && _cursor.isNull(_cursorIndexOfCodeCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNameCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfGmtOffsetCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfDaylightSavingCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfLatitudeCOUNTRYGEOPOSITION) && _cursor.isNull(_cursorIndexOfLongitudeCOUNTRYGEOPOSITION))) {
              final TimeZoneBean _tmpTimeZone;
              if (! (_cursor.isNull(_cursorIndexOfCodeCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNameCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfGmtOffsetCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfDaylightSavingCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCodeCOUNTRYTIMEZONE)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCodeCOUNTRYTIMEZONE);
                }
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfNameCOUNTRYTIMEZONE)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfNameCOUNTRYTIMEZONE);
                }
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffsetCOUNTRYTIMEZONE);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDaylightSavingCOUNTRYTIMEZONE);
                _tmpDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpDaylightSaving);
                final String _tmpNextOffsetChange;
                if (_cursor.isNull(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE)) {
                  _tmpNextOffsetChange = null;
                } else {
                  _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE);
                }
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              }  else  {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (! (_cursor.isNull(_cursorIndexOfLatitudeCOUNTRYGEOPOSITION) && _cursor.isNull(_cursorIndexOfLongitudeCOUNTRYGEOPOSITION))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitudeCOUNTRYGEOPOSITION);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitudeCOUNTRYGEOPOSITION);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              }  else  {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new CountryBean();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfIdCOUNTRY)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfIdCOUNTRY);
              }
              _tmpCountry.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              if (_cursor.isNull(_cursorIndexOfLocalizedNameCOUNTRY)) {
                _tmpLocalizedName_1 = null;
              } else {
                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedNameCOUNTRY);
              }
              _tmpCountry.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              if (_cursor.isNull(_cursorIndexOfEnglishNameCOUNTRY)) {
                _tmpEnglishName_1 = null;
              } else {
                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishNameCOUNTRY);
              }
              _tmpCountry.setEnglishName(_tmpEnglishName_1);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            }  else  {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (! (_cursor.isNull(_cursorIndexOfIDADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfLocalizedNameADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfEnglishNameADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfLevelADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfLocalizedTypeADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfEnglishTypeADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfCountryIDADMINISTRATIVEAREA))) {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              final String _tmpID;
              if (_cursor.isNull(_cursorIndexOfIDADMINISTRATIVEAREA)) {
                _tmpID = null;
              } else {
                _tmpID = _cursor.getString(_cursorIndexOfIDADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setId(_tmpID);
              final String _tmpLocalizedName_2;
              if (_cursor.isNull(_cursorIndexOfLocalizedNameADMINISTRATIVEAREA)) {
                _tmpLocalizedName_2 = null;
              } else {
                _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedNameADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_2);
              final String _tmpEnglishName_2;
              if (_cursor.isNull(_cursorIndexOfEnglishNameADMINISTRATIVEAREA)) {
                _tmpEnglishName_2 = null;
              } else {
                _tmpEnglishName_2 = _cursor.getString(_cursorIndexOfEnglishNameADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_2);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevelADMINISTRATIVEAREA);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              if (_cursor.isNull(_cursorIndexOfLocalizedTypeADMINISTRATIVEAREA)) {
                _tmpLocalizedType = null;
              } else {
                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedTypeADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              if (_cursor.isNull(_cursorIndexOfEnglishTypeADMINISTRATIVEAREA)) {
                _tmpEnglishType = null;
              } else {
                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishTypeADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              if (_cursor.isNull(_cursorIndexOfCountryIDADMINISTRATIVEAREA)) {
                _tmpCountryID = null;
              } else {
                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryIDADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            }  else  {
              _tmpAdministrativeArea = null;
            }
            final TimeZoneBean _tmpTimeZone_1;
            if (! (_cursor.isNull(_cursorIndexOfCodeTIMEZONE) && _cursor.isNull(_cursorIndexOfNameTIMEZONE) && _cursor.isNull(_cursorIndexOfGmtOffsetTIMEZONE) && _cursor.isNull(_cursorIndexOfDaylightSavingTIMEZONE) && _cursor.isNull(_cursorIndexOfNextOffsetChangeTIMEZONE))) {
              _tmpTimeZone_1 = new TimeZoneBean();
              final String _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCodeTIMEZONE)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCodeTIMEZONE);
              }
              _tmpTimeZone_1.setCode(_tmpCode_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfNameTIMEZONE)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfNameTIMEZONE);
              }
              _tmpTimeZone_1.setName(_tmpName_1);
              final float _tmpGmtOffset_1;
              _tmpGmtOffset_1 = _cursor.getFloat(_cursorIndexOfGmtOffsetTIMEZONE);
              _tmpTimeZone_1.setGmtOffset(_tmpGmtOffset_1);
              final boolean _tmpDaylightSaving_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDaylightSavingTIMEZONE);
              _tmpDaylightSaving_1 = _tmp_1 != 0;
              _tmpTimeZone_1.setDaylightSaving(_tmpDaylightSaving_1);
              final String _tmpNextOffsetChange_1;
              if (_cursor.isNull(_cursorIndexOfNextOffsetChangeTIMEZONE)) {
                _tmpNextOffsetChange_1 = null;
              } else {
                _tmpNextOffsetChange_1 = _cursor.getString(_cursorIndexOfNextOffsetChangeTIMEZONE);
              }
              _tmpTimeZone_1.setNextOffsetChange(_tmpNextOffsetChange_1);
            }  else  {
              _tmpTimeZone_1 = null;
            }
            final GeoPositionBean _tmpGeoPosition_1;
            if (! (_cursor.isNull(_cursorIndexOfLatitudeGEOPOSITION) && _cursor.isNull(_cursorIndexOfLongitudeGEOPOSITION))) {
              _tmpGeoPosition_1 = new GeoPositionBean();
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitudeGEOPOSITION);
              _tmpGeoPosition_1.setLatitude(_tmpLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitudeGEOPOSITION);
              _tmpGeoPosition_1.setLongitude(_tmpLongitude_1);
            }  else  {
              _tmpGeoPosition_1 = null;
            }
            final LocationModel _item = new LocationModel();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_3;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName_3 = null;
            } else {
              _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _item.setLocalizedName(_tmpLocalizedName_3);
            final String _tmpEnglishName_3;
            if (_cursor.isNull(_cursorIndexOfEnglishName)) {
              _tmpEnglishName_3 = null;
            } else {
              _tmpEnglishName_3 = _cursor.getString(_cursorIndexOfEnglishName);
            }
            _item.setEnglishName(_tmpEnglishName_3);
            final String _tmpPrimaryPostalCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryPostalCode)) {
              _tmpPrimaryPostalCode = null;
            } else {
              _tmpPrimaryPostalCode = _cursor.getString(_cursorIndexOfPrimaryPostalCode);
            }
            _item.setPrimaryPostalCode(_tmpPrimaryPostalCode);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSupplementalAdministrativeAreas)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas);
            }
            // stored column text is turned back into the list by the type converter
            _item.setSupplementalAdministrativeAreas(SupplementalAreasJson.fromJson(_tmp_2));
            final boolean _tmpAlias;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlias);
            _tmpAlias = _tmp_3 != 0;
            _item.setAlias(_tmpAlias);
            final String _tmpAccKey;
            if (_cursor.isNull(_cursorIndexOfAccKey)) {
              _tmpAccKey = null;
            } else {
              _tmpAccKey = _cursor.getString(_cursorIndexOfAccKey);
            }
            _item.setAccKey(_tmpAccKey);
            final String _tmpOpenKey;
            if (_cursor.isNull(_cursorIndexOfOpenKey)) {
              _tmpOpenKey = null;
            } else {
              _tmpOpenKey = _cursor.getString(_cursorIndexOfOpenKey);
            }
            _item.setOpenKey(_tmpOpenKey);
            _item.setRegion(_tmpRegion);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _item.setTimeZone(_tmpTimeZone_1);
            _item.setGeoPosition(_tmpGeoPosition_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CityModel>> sortedCities() {
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringLookup.decode("", "")},new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityModel _item;
            final CountryBean _tmpCountry;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                _tmpTimeZone.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                _tmpTimeZone.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving);
                _tmpTimeZone.setDaylightSaving(_tmp != 0);
                _tmpTimeZone.setNextOffsetChange(_cursor.isNull(_cursorIndexOfNextOffsetChange) ? null : _cursor.getString(_cursorIndexOfNextOffsetChange));
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                _tmpGeoPosition.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmpGeoPosition.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new CountryBean();
              _tmpCountry.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
              _tmpCountry.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_1) ? null : _cursor.getString(_cursorIndexOfLocalizedName_1));
              _tmpCountry.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName) ? null : _cursor.getString(_cursorIndexOfEnglishName));
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryId))) {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              _tmpAdministrativeArea.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getString(_cursorIndexOfId_1));
              _tmpAdministrativeArea.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_2) ? null : _cursor.getString(_cursorIndexOfLocalizedName_2));
              _tmpAdministrativeArea.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_1) ? null : _cursor.getString(_cursorIndexOfEnglishName_1));
              _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
              _tmpAdministrativeArea.setLocalizedType(_cursor.isNull(_cursorIndexOfLocalizedType) ? null : _cursor.getString(_cursorIndexOfLocalizedType));
              _tmpAdministrativeArea.setEnglishType(_cursor.isNull(_cursorIndexOfEnglishType) ? null : _cursor.getString(_cursorIndexOfEnglishType));
              _tmpAdministrativeArea.setCountryID(_cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getString(_cursorIndexOfCountryId));
            } else {
              _tmpAdministrativeArea = null;
            }
            _item = new CityModel();
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName) ? null : _cursor.getString(_cursorIndexOfLocalizedName));
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateCities(final CityModel... cities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      cityDeleteAdapter.handleMultiple(cities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateCityList(final List<CityModel> cities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      cityDeleteAdapter.handleMultiple(cities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteCityList(final List<CityModel> cities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      cityDeletionAdapter.handleMultiple(cities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteCities(final CityModel... cities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      cityDeletionAdapter.handleMultiple(cities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertCityList(final List<CityModel> cityList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      cityInsertionAdapter.insert(cityList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertCities(final CityModel... cities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      cityInsertionAdapter.insert(cities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertLocations(final LocationModel... locationModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      locationInsertAdapter.insert(locationModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertCurrentConditions(final CurrentConditionModel... currentConditionModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      currentConditionInsertAdapter.insert(currentConditionModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertHourlyForecasts(final List<HourlyForecastModel> hourlyForecasts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      hourlyForecastInsertionAdapter.insert(hourlyForecasts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertDailyForecasts(final DailyForecastModel... dailyForecastModel) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      dailyForecastInsertionAdapter.insert(dailyForecastModel);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<CityModel>> allCities() {
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringLookup.decode("", "")}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryBean _tmpCountry;
            if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1)) && (_cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode)) && (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset)) && (_cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange)) && (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)))) {
              final TimeZoneBean _tmpTimeZone;
              if (!((_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving)) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpTimeZone.setName(_tmpName);
                _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving) != 0;
                _tmpTimeZone.setDaylightSaving(_tmp);
                final String _tmpNextOffsetChange;
                if (_cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                  _tmpNextOffsetChange = null;
                } else {
                  _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                }
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                _tmpGeoPosition.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmpGeoPosition.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new CountryBean();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpCountry.setId(_tmpId);
              final String _tmpLocalizedName;
              if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
                _tmpLocalizedName = null;
              } else {
                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              }
              _tmpCountry.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                _tmpEnglishName = null;
              } else {
                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              }
              _tmpCountry.setEnglishName(_tmpEnglishName);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (!((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2)) && _cursor.isNull(_cursorIndexOfEnglishName_1) && (_cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedName_3)) && (_cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID)))) {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpAdministrativeArea.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
                _tmpLocalizedName_1 = null;
              } else {
                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              }
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
                _tmpEnglishName_1 = null;
              } else {
                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
              }
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
              _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
              final String _tmpLocalizedType;
              if (_cursor.isNull(_cursorIndexOfLocalizedName_3)) {
                _tmpLocalizedType = null;
              } else {
                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedName_3);
              }
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              if (_cursor.isNull(_cursorIndexOfEnglishType)) {
                _tmpEnglishType = null;
              } else {
                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              }
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              if (_cursor.isNull(_cursorIndexOfCountryID)) {
                _tmpCountryID = null;
              } else {
                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              }
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            final CityModel _item = new CityModel();
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            final String _tmpLocalizedName_3;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName_3 = null;
            } else {
              _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _item.setLocalizedName(_tmpLocalizedName_3);
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CityModel>> citiesByKey(final String key) {
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return RxRoom.createFlowable(database, false, new String[]{StringLookup.decode("", "")}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryBean _tmpCountry;
            if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1)) && (_cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode)) && (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset)) && (_cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange)) && (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)))) {
              final TimeZoneBean _tmpTimeZone;
              if (!((_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving)) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpTimeZone.setName(_tmpName);
                _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving) != 0;
                _tmpTimeZone.setDaylightSaving(_tmp);
                final String _tmpNextOffsetChange;
                if (_cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                  _tmpNextOffsetChange = null;
                } else {
                  _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                }
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                _tmpGeoPosition.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmpGeoPosition.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new CountryBean();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpCountry.setId(_tmpId);
              final String _tmpLocalizedName;
              if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
                _tmpLocalizedName = null;
              } else {
                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              }
              _tmpCountry.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                _tmpEnglishName = null;
              } else {
                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              }
              _tmpCountry.setEnglishName(_tmpEnglishName);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (!((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2)) && _cursor.isNull(_cursorIndexOfEnglishName_1) && (_cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedName_3)) && (_cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID)))) {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpAdministrativeArea.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
                _tmpLocalizedName_1 = null;
              } else {
                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              }
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
                _tmpEnglishName_1 = null;
              } else {
                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
              }
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
              _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
              final String _tmpLocalizedType;
              if (_cursor.isNull(_cursorIndexOfLocalizedName_3)) {
                _tmpLocalizedType = null;
              } else {
                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedName_3);
              }
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              if (_cursor.isNull(_cursorIndexOfEnglishType)) {
                _tmpEnglishType = null;
              } else {
                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              }
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              if (_cursor.isNull(_cursorIndexOfCountryID)) {
                _tmpCountryID = null;
              } else {
                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              }
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            final CityModel _item = new CityModel();
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            final String _tmpLocalizedName_3;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName_3 = null;
            } else {
              _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _item.setLocalizedName(_tmpLocalizedName_3);
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<CurrentConditionModel>> currentConditionsByKey(final String locationKey,
      final String language, final boolean details) {
    // decoded once without using the result
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (locationKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationKey);
    }
    _argIndex = 2;
    final int _tmp = details ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createFlowable(database, false, new String[]{StringLookup.decode("", "")}, new Callable<List<CurrentConditionModel>>() {
      @Override
      public List<CurrentConditionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalObservationDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWeatherDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfIsDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRelativeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUvIndexStr = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfMetricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfMetricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfMetricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfImperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfImperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfImperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_direction_degrees = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_direction_localized = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_direction_english = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_direction_degrees = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_direction_localized = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_direction_english = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressureTendency_localizedText = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressureTendency_code = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final List<CurrentConditionModel> _result = new ArrayList<CurrentConditionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentConditionModel _item;
            _item = new CurrentConditionModel();
            final String _tmpLocationKey;
            if (_cursor.isNull(_cursorIndexOfLocationKey)) {
              _tmpLocationKey = null;
            } else {
              _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            }
            _item.setLocationKey(_tmpLocationKey);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDetails);
            _item.setDetails(_tmp_1 != 0);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpLocalObservationDataTime;
            if (_cursor.isNull(_cursorIndexOfLocalObservationDataTime)) {
              _tmpLocalObservationDataTime = null;
            } else {
              _tmpLocalObservationDataTime = _cursor.getString(_cursorIndexOfLocalObservationDataTime);
            }
            _item.setLocalObservationDataTime(_tmpLocalObservationDataTime);
            final long _tmpEpochTime;
            _tmpEpochTime = _cursor.getLong(_cursorIndexOfEpochTime);
            _item.setEpochTime(_tmpEpochTime);
            final String _tmpWeatherDesc;
            if (_cursor.isNull(_cursorIndexOfWeatherDesc)) {
              _tmpWeatherDesc = null;
            } else {
              _tmpWeatherDesc = _cursor.getString(_cursorIndexOfWeatherDesc);
            }
            _item.setWeatherDesc(_tmpWeatherDesc);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final boolean _tmpDayTime;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDayTime);
            _tmpDayTime = _tmp_2 != 0;
            _item.setDayTime(_tmpDayTime);
            final int _tmpRelativeHumidity;
            _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
            _item.setRelativeHumidity(_tmpRelativeHumidity);
            final int _tmpUvIndex;
            _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
            _item.setUvIndex(_tmpUvIndex);
            final String _tmpUvIndexStr;
            if (_cursor.isNull(_cursorIndexOfUvIndexStr)) {
              _tmpUvIndexStr = null;
            } else {
              _tmpUvIndexStr = _cursor.getString(_cursorIndexOfUvIndexStr);
            }
            _item.setUvIndexStr(_tmpUvIndexStr);
            final int _tmpCloudCover;
            _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
            _item.setCloudCover(_tmpCloudCover);
            final UnitBeans _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfMetricValue) && _cursor.isNull(_cursorIndexOfMetricUnit) && _cursor.isNull(_cursorIndexOfMetricUnitType) && _cursor.isNull(_cursorIndexOfImperialValue) && _cursor.isNull(_cursorIndexOfImperialUnit) && _cursor.isNull(_cursorIndexOfImperialUnitType)) {
              _tmpTemperature = null;
            } else {
              final UnitValueBean _tmpMetric;
              if (_cursor.isNull(_cursorIndexOfMetricValue) && _cursor.isNull(_cursorIndexOfMetricUnit) && _cursor.isNull(_cursorIndexOfMetricUnitType)) {
                _tmpMetric = null;
              } else {
                _tmpMetric = new UnitValueBean();
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfMetricValue)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getString(_cursorIndexOfMetricValue);
                }
                _tmpMetric.setValue(_tmpValue);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfMetricUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getString(_cursorIndexOfMetricUnit);
                }
                _tmpMetric.setUnit(_tmpUnit);
                final int _tmpUnitType;
                _tmpUnitType = _cursor.getInt(_cursorIndexOfMetricUnitType);
                _tmpMetric.setUnitType(_tmpUnitType);
              }
              final UnitValueBean _tmpImperial;
              if (_cursor.isNull(_cursorIndexOfImperialValue) && _cursor.isNull(_cursorIndexOfImperialUnit) && _cursor.isNull(_cursorIndexOfImperialUnitType)) {
                _tmpImperial = null;
              } else {
                _tmpImperial = new UnitValueBean();
                final String _tmpValue_1;
                if (_cursor.isNull(_cursorIndexOfImperialValue)) {
                  _tmpValue_1 = null;
                } else {
                  _tmpValue_1 = _cursor.getString(_cursorIndexOfImperialValue);
                }
                _tmpImperial.setValue(_tmpValue_1);
                final String _tmpUnit_1;
                if (_cursor.isNull(_cursorIndexOfImperialUnit)) {
                  _tmpUnit_1 = null;
                } else {
                  _tmpUnit_1 = _cursor.getString(_cursorIndexOfImperialUnit);
                }
                _tmpImperial.setUnit(_tmpUnit_1);
                final int _tmpUnitType_1;
                _tmpUnitType_1 = _cursor.getInt(_cursorIndexOfImperialUnitType);
                _tmpImperial.setUnitType(_tmpUnitType_1);
              }
              _tmpTemperature = new UnitBeans();
              _tmpTemperature.setMetric(_tmpMetric);
              _tmpTemperature.setImperial(_tmpImperial);
            }
            _item.setTemperature(_tmpTemperature);
            final UnitBeans _tmpRealFeelTemperature;
            if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnitType) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnitType)) {
              _tmpRealFeelTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_1;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnitType)) {
                _tmpMetric_1 = null;
              } else {
                _tmpMetric_1 = new UnitValueBean();
                final String _tmpValue_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricValue)) {
                  _tmpValue_2 = null;
                } else {
                  _tmpValue_2 = _cursor.getString(_cursorIndexOfRealFeelTemperature_metricValue);
                }
                _tmpMetric_1.setValue(_tmpValue_2);
                final String _tmpUnit_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnit)) {
                  _tmpUnit_2 = null;
                } else {
                  _tmpUnit_2 = _cursor.getString(_cursorIndexOfRealFeelTemperature_metricUnit);
                }
                _tmpMetric_1.setUnit(_tmpUnit_2);
                final int _tmpUnitType_2;
                _tmpUnitType_2 = _cursor.getInt(_cursorIndexOfRealFeelTemperature_metricUnitType);
                _tmpMetric_1.setUnitType(_tmpUnitType_2);
              }
              final UnitValueBean _tmpImperial_1;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnitType)) {
                _tmpImperial_1 = null;
              } else {
                _tmpImperial_1 = new UnitValueBean();
                final String _tmpValue_3;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialValue)) {
                  _tmpValue_3 = null;
                } else {
                  _tmpValue_3 = _cursor.getString(_cursorIndexOfRealFeelTemperature_imperialValue);
                }
                _tmpImperial_1.setValue(_tmpValue_3);
                final String _tmpUnit_3;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnit)) {
                  _tmpUnit_3 = null;
                } else {
                  _tmpUnit_3 = _cursor.getString(_cursorIndexOfRealFeelTemperature_imperialUnit);
                }
                _tmpImperial_1.setUnit(_tmpUnit_3);
                final int _tmpUnitType_3;
                _tmpUnitType_3 = _cursor.getInt(_cursorIndexOfRealFeelTemperature_imperialUnitType);
                _tmpImperial_1.setUnitType(_tmpUnitType_3);
              }
              _tmpRealFeelTemperature = new UnitBeans();
              _tmpRealFeelTemperature.setMetric(_tmpMetric_1);
              _tmpRealFeelTemperature.setImperial(_tmpImperial_1);
            }
            _item.setRealFeelTemperature(_tmpRealFeelTemperature);
            final UnitBeans _tmpRealFeelTemperatureShade;
            if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnitType) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnitType)) {
              _tmpRealFeelTemperatureShade = null;
            } else {
              final UnitValueBean _tmpMetric_2;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnitType)) {
                _tmpMetric_2 = null;
              } else {
                _tmpMetric_2 = new UnitValueBean();
                final String _tmpValue_4;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricValue)) {
                  _tmpValue_4 = null;
                } else {
                  _tmpValue_4 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_metricValue);
                }
                _tmpMetric_2.setValue(_tmpValue_4);
                final String _tmpUnit_4;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnit)) {
                  _tmpUnit_4 = null;
                } else {
                  _tmpUnit_4 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_metricUnit);
                }
                _tmpMetric_2.setUnit(_tmpUnit_4);
                final int _tmpUnitType_4;
                _tmpUnitType_4 = _cursor.getInt(_cursorIndexOfRealFeelTemperatureShade_metricUnitType);
                _tmpMetric_2.setUnitType(_tmpUnitType_4);
              }
              final UnitValueBean _tmpImperial_2;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnitType)) {
                _tmpImperial_2 = null;
              } else {
                _tmpImperial_2 = new UnitValueBean();
                final String _tmpValue_5;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialValue)) {
                  _tmpValue_5 = null;
                } else {
                  _tmpValue_5 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_imperialValue);
                }
                _tmpImperial_2.setValue(_tmpValue_5);
                final String _tmpUnit_5;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnit)) {
                  _tmpUnit_5 = null;
                } else {
                  _tmpUnit_5 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_imperialUnit);
                }
                _tmpImperial_2.setUnit(_tmpUnit_5);
                final int _tmpUnitType_5;
                _tmpUnitType_5 = _cursor.getInt(_cursorIndexOfRealFeelTemperatureShade_imperialUnitType);
                _tmpImperial_2.setUnitType(_tmpUnitType_5);
              }
              _tmpRealFeelTemperatureShade = new UnitBeans();
              _tmpRealFeelTemperatureShade.setMetric(_tmpMetric_2);
              _tmpRealFeelTemperatureShade.setImperial(_tmpImperial_2);
            }
            _item.setRealFeelTemperatureShade(_tmpRealFeelTemperatureShade);
            final UnitBeans _tmpDewPoint;
            if (_cursor.isNull(_cursorIndexOfDewPoint_metricValue) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnit) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnitType) && _cursor.isNull(_cursorIndexOfDewPoint_imperialValue) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnit) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnitType)) {
              _tmpDewPoint = null;
            } else {
              final UnitValueBean _tmpMetric_3;
              if (_cursor.isNull(_cursorIndexOfDewPoint_metricValue) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnit) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnitType)) {
                _tmpMetric_3 = null;
              } else {
                _tmpMetric_3 = new UnitValueBean();
                final String _tmpValue_6;
                if (_cursor.isNull(_cursorIndexOfDewPoint_metricValue)) {
                  _tmpValue_6 = null;
                } else {
                  _tmpValue_6 = _cursor.getString(_cursorIndexOfDewPoint_metricValue);
                }
                _tmpMetric_3.setValue(_tmpValue_6);
                final String _tmpUnit_6;
                if (_cursor.isNull(_cursorIndexOfDewPoint_metricUnit)) {
                  _tmpUnit_6 = null;
                } else {
                  _tmpUnit_6 = _cursor.getString(_cursorIndexOfDewPoint_metricUnit);
                }
                _tmpMetric_3.setUnit(_tmpUnit_6);
                final int _tmpUnitType_6;
                _tmpUnitType_6 = _cursor.getInt(_cursorIndexOfDewPoint_metricUnitType);
                _tmpMetric_3.setUnitType(_tmpUnitType_6);
              }
              final UnitValueBean _tmpImperial_3;
              if (_cursor.isNull(_cursorIndexOfDewPoint_imperialValue) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnit) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnitType)) {
                _tmpImperial_3 = null;
              } else {
                _tmpImperial_3 = new UnitValueBean();
                final String _tmpValue_7;
                if (_cursor.isNull(_cursorIndexOfDewPoint_imperialValue)) {
                  _tmpValue_7 = null;
                } else {
                  _tmpValue_7 = _cursor.getString(_cursorIndexOfDewPoint_imperialValue);
                }
                _tmpImperial_3.setValue(_tmpValue_7);
                final String _tmpUnit_7;
                if (_cursor.isNull(_cursorIndexOfDewPoint_imperialUnit)) {
                  _tmpUnit_7 = null;
                } else {
                  _tmpUnit_7 = _cursor.getString(_cursorIndexOfDewPoint_imperialUnit);
                }
                _tmpImperial_3.setUnit(_tmpUnit_7);
                final int _tmpUnitType_7;
                _tmpUnitType_7 = _cursor.getInt(_cursorIndexOfDewPoint_imperialUnitType);
                _tmpImperial_3.setUnitType(_tmpUnitType_7);
              }
              _tmpDewPoint = new UnitBeans();
              _tmpDewPoint.setMetric(_tmpMetric_3);
              _tmpDewPoint.setImperial(_tmpImperial_3);
            }
            _item.setDewPoint(_tmpDewPoint);
            final WindBean _tmpWind;
            if (_cursor.isNull(_cursorIndexOfWind_direction_degrees) && _cursor.isNull(_cursorIndexOfWind_direction_localized) && _cursor.isNull(_cursorIndexOfWind_direction_english) && _cursor.isNull(_cursorIndexOfWind_speed_metricValue) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWind_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnitType)) {
              _tmpWind = null;
            } else {
              final DirectionBean _tmpDirection;
              if (_cursor.isNull(_cursorIndexOfWind_direction_degrees) && _cursor.isNull(_cursorIndexOfWind_direction_localized) && _cursor.isNull(_cursorIndexOfWind_direction_english)) {
                _tmpDirection = null;
              } else {
                _tmpDirection = new DirectionBean();
                final int _tmpDegrees;
                _tmpDegrees = _cursor.getInt(_cursorIndexOfWind_direction_degrees);
                _tmpDirection.setDegrees(_tmpDegrees);
                final String _tmpLocalized;
                if (_cursor.isNull(_cursorIndexOfWind_direction_localized)) {
                  _tmpLocalized = null;
                } else {
                  _tmpLocalized = _cursor.getString(_cursorIndexOfWind_direction_localized);
                }
                _tmpDirection.setLocalized(_tmpLocalized);
                final String _tmpEnglish;
                if (_cursor.isNull(_cursorIndexOfWind_direction_english)) {
                  _tmpEnglish = null;
                } else {
                  _tmpEnglish = _cursor.getString(_cursorIndexOfWind_direction_english);
                }
                _tmpDirection.setEnglish(_tmpEnglish);
              }
              final UnitBeans _tmpSpeed;
              if (_cursor.isNull(_cursorIndexOfWind_speed_metricValue) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWind_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnitType)) {
                _tmpSpeed = null;
              } else {
                final UnitValueBean _tmpMetric_4;
                if (_cursor.isNull(_cursorIndexOfWind_speed_metricValue) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnitType)) {
                  _tmpMetric_4 = null;
                } else {
                  _tmpMetric_4 = new UnitValueBean();
                  final String _tmpValue_8;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_metricValue)) {
                    _tmpValue_8 = null;
                  } else {
                    _tmpValue_8 = _cursor.getString(_cursorIndexOfWind_speed_metricValue);
                  }
                  _tmpMetric_4.setValue(_tmpValue_8);
                  final String _tmpUnit_8;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_metricUnit)) {
                    _tmpUnit_8 = null;
                  } else {
                    _tmpUnit_8 = _cursor.getString(_cursorIndexOfWind_speed_metricUnit);
                  }
                  _tmpMetric_4.setUnit(_tmpUnit_8);
                  final int _tmpUnitType_8;
                  _tmpUnitType_8 = _cursor.getInt(_cursorIndexOfWind_speed_metricUnitType);
                  _tmpMetric_4.setUnitType(_tmpUnitType_8);
                }
                final UnitValueBean _tmpImperial_4;
                if (_cursor.isNull(_cursorIndexOfWind_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnitType)) {
                  _tmpImperial_4 = null;
                } else {
                  _tmpImperial_4 = new UnitValueBean();
                  final String _tmpValue_9;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_imperialValue)) {
                    _tmpValue_9 = null;
                  } else {
                    _tmpValue_9 = _cursor.getString(_cursorIndexOfWind_speed_imperialValue);
                  }
                  _tmpImperial_4.setValue(_tmpValue_9);
                  final String _tmpUnit_9;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_imperialUnit)) {
                    _tmpUnit_9 = null;
                  } else {
                    _tmpUnit_9 = _cursor.getString(_cursorIndexOfWind_speed_imperialUnit);
                  }
                  _tmpImperial_4.setUnit(_tmpUnit_9);
                  final int _tmpUnitType_9;
                  _tmpUnitType_9 = _cursor.getInt(_cursorIndexOfWind_speed_imperialUnitType);
                  _tmpImperial_4.setUnitType(_tmpUnitType_9);
                }
                _tmpSpeed = new UnitBeans();
                _tmpSpeed.setMetric(_tmpMetric_4);
                _tmpSpeed.setImperial(_tmpImperial_4);
              }
              _tmpWind = new WindBean();
              _tmpWind.setDirection(_tmpDirection);
              _tmpWind.setSpeed(_tmpSpeed);
            }
            _item.setWind(_tmpWind);
            final WindBean _tmpWindGustBean;
            if (_cursor.isNull(_cursorIndexOfWindGust_direction_degrees) && _cursor.isNull(_cursorIndexOfWindGust_direction_localized) && _cursor.isNull(_cursorIndexOfWindGust_direction_english) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnitType)) {
              _tmpWindGustBean = null;
            } else {
              final DirectionBean _tmpDirection_1;
              if (_cursor.isNull(_cursorIndexOfWindGust_direction_degrees) && _cursor.isNull(_cursorIndexOfWindGust_direction_localized) && _cursor.isNull(_cursorIndexOfWindGust_direction_english)) {
                _tmpDirection_1 = null;
              } else {
                _tmpDirection_1 = new DirectionBean();
                final int _tmpDegrees_1;
                _tmpDegrees_1 = _cursor.getInt(_cursorIndexOfWindGust_direction_degrees);
                _tmpDirection_1.setDegrees(_tmpDegrees_1);
                final String _tmpLocalized_1;
                if (_cursor.isNull(_cursorIndexOfWindGust_direction_localized)) {
                  _tmpLocalized_1 = null;
                } else {
                  _tmpLocalized_1 = _cursor.getString(_cursorIndexOfWindGust_direction_localized);
                }
                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                final String _tmpEnglish_1;
                if (_cursor.isNull(_cursorIndexOfWindGust_direction_english)) {
                  _tmpEnglish_1 = null;
                } else {
                  _tmpEnglish_1 = _cursor.getString(_cursorIndexOfWindGust_direction_english);
                }
                _tmpDirection_1.setEnglish(_tmpEnglish_1);
              }
              final UnitBeans _tmpSpeed_1;
              if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnitType)) {
                _tmpSpeed_1 = null;
              } else {
                final UnitValueBean _tmpMetric_5;
                if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnitType)) {
                  _tmpMetric_5 = null;
                } else {
                  _tmpMetric_5 = new UnitValueBean();
                  final String _tmpValue_10;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricValue)) {
                    _tmpValue_10 = null;
                  } else {
                    _tmpValue_10 = _cursor.getString(_cursorIndexOfWindGust_speed_metricValue);
                  }
                  _tmpMetric_5.setValue(_tmpValue_10);
                  final String _tmpUnit_10;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit)) {
                    _tmpUnit_10 = null;
                  } else {
                    _tmpUnit_10 = _cursor.getString(_cursorIndexOfWindGust_speed_metricUnit);
                  }
                  _tmpMetric_5.setUnit(_tmpUnit_10);
                  final int _tmpUnitType_10;
                  _tmpUnitType_10 = _cursor.getInt(_cursorIndexOfWindGust_speed_metricUnitType);
                  _tmpMetric_5.setUnitType(_tmpUnitType_10);
                }
                final UnitValueBean _tmpImperial_5;
                if (_cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnitType)) {
                  _tmpImperial_5 = null;
                } else {
                  _tmpImperial_5 = new UnitValueBean();
                  final String _tmpValue_11;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue)) {
                    _tmpValue_11 = null;
                  } else {
                    _tmpValue_11 = _cursor.getString(_cursorIndexOfWindGust_speed_imperialValue);
                  }
                  _tmpImperial_5.setValue(_tmpValue_11);
                  final String _tmpUnit_11;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit)) {
                    _tmpUnit_11 = null;
                  } else {
                    _tmpUnit_11 = _cursor.getString(_cursorIndexOfWindGust_speed_imperialUnit);
                  }
                  _tmpImperial_5.setUnit(_tmpUnit_11);
                  final int _tmpUnitType_11;
                  _tmpUnitType_11 = _cursor.getInt(_cursorIndexOfWindGust_speed_imperialUnitType);
                  _tmpImperial_5.setUnitType(_tmpUnitType_11);
                }
                _tmpSpeed_1 = new UnitBeans();
                _tmpSpeed_1.setMetric(_tmpMetric_5);
                _tmpSpeed_1.setImperial(_tmpImperial_5);
              }
              _tmpWindGustBean = new WindBean();
              _tmpWindGustBean.setDirection(_tmpDirection_1);
              _tmpWindGustBean.setSpeed(_tmpSpeed_1);
            }
            _item.setWindGustBean(_tmpWindGustBean);
            final UnitBeans _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility_metricValue) && _cursor.isNull(_cursorIndexOfVisibility_metricUnit) && _cursor.isNull(_cursorIndexOfVisibility_metricUnitType) && _cursor.isNull(_cursorIndexOfVisibility_imperialValue) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnit) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnitType)) {
              _tmpVisibility = null;
            } else {
              final UnitValueBean _tmpMetric_6;
              if (_cursor.isNull(_cursorIndexOfVisibility_metricValue) && _cursor.isNull(_cursorIndexOfVisibility_metricUnit) && _cursor.isNull(_cursorIndexOfVisibility_metricUnitType)) {
                _tmpMetric_6 = null;
              } else {
                _tmpMetric_6 = new UnitValueBean();
                final String _tmpValue_12;
                if (_cursor.isNull(_cursorIndexOfVisibility_metricValue)) {
                  _tmpValue_12 = null;
                } else {
                  _tmpValue_12 = _cursor.getString(_cursorIndexOfVisibility_metricValue);
                }
                _tmpMetric_6.setValue(_tmpValue_12);
                final String _tmpUnit_12;
                if (_cursor.isNull(_cursorIndexOfVisibility_metricUnit)) {
                  _tmpUnit_12 = null;
                } else {
                  _tmpUnit_12 = _cursor.getString(_cursorIndexOfVisibility_metricUnit);
                }
                _tmpMetric_6.setUnit(_tmpUnit_12);
                final int _tmpUnitType_12;
                _tmpUnitType_12 = _cursor.getInt(_cursorIndexOfVisibility_metricUnitType);
                _tmpMetric_6.setUnitType(_tmpUnitType_12);
              }
              final UnitValueBean _tmpImperial_6;
              if (_cursor.isNull(_cursorIndexOfVisibility_imperialValue) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnit) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnitType)) {
                _tmpImperial_6 = null;
              } else {
                _tmpImperial_6 = new UnitValueBean();
                final String _tmpValue_13;
                if (_cursor.isNull(_cursorIndexOfVisibility_imperialValue)) {
                  _tmpValue_13 = null;
                } else {
                  _tmpValue_13 = _cursor.getString(_cursorIndexOfVisibility_imperialValue);
                }
                _tmpImperial_6.setValue(_tmpValue_13);
                final String _tmpUnit_13;
                if (_cursor.isNull(_cursorIndexOfVisibility_imperialUnit)) {
                  _tmpUnit_13 = null;
                } else {
                  _tmpUnit_13 = _cursor.getString(_cursorIndexOfVisibility_imperialUnit);
                }
                _tmpImperial_6.setUnit(_tmpUnit_13);
                final int _tmpUnitType_13;
                _tmpUnitType_13 = _cursor.getInt(_cursorIndexOfVisibility_imperialUnitType);
                _tmpImperial_6.setUnitType(_tmpUnitType_13);
              }
              _tmpVisibility = new UnitBeans();
              _tmpVisibility.setMetric(_tmpMetric_6);
              _tmpVisibility.setImperial(_tmpImperial_6);
            }
            _item.setVisibility(_tmpVisibility);
            final UnitBeans _tmpCeiling;
            if (_cursor.isNull(_cursorIndexOfCeiling_metricValue) && _cursor.isNull(_cursorIndexOfCeiling_metricUnit) && _cursor.isNull(_cursorIndexOfCeiling_metricUnitType) && _cursor.isNull(_cursorIndexOfCeiling_imperialValue) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnit) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnitType)) {
              _tmpCeiling = null;
            } else {
              final UnitValueBean _tmpMetric_7;
              if (_cursor.isNull(_cursorIndexOfCeiling_metricValue) && _cursor.isNull(_cursorIndexOfCeiling_metricUnit) && _cursor.isNull(_cursorIndexOfCeiling_metricUnitType)) {
                _tmpMetric_7 = null;
              } else {
                _tmpMetric_7 = new UnitValueBean();
                final String _tmpValue_14;
                if (_cursor.isNull(_cursorIndexOfCeiling_metricValue)) {
                  _tmpValue_14 = null;
                } else {
                  _tmpValue_14 = _cursor.getString(_cursorIndexOfCeiling_metricValue);
                }
                _tmpMetric_7.setValue(_tmpValue_14);
                final String _tmpUnit_14;
                if (_cursor.isNull(_cursorIndexOfCeiling_metricUnit)) {
                  _tmpUnit_14 = null;
                } else {
                  _tmpUnit_14 = _cursor.getString(_cursorIndexOfCeiling_metricUnit);
                }
                _tmpMetric_7.setUnit(_tmpUnit_14);
                final int _tmpUnitType_14;
                _tmpUnitType_14 = _cursor.getInt(_cursorIndexOfCeiling_metricUnitType);
                _tmpMetric_7.setUnitType(_tmpUnitType_14);
              }
              final UnitValueBean _tmpImperial_7;
              if (_cursor.isNull(_cursorIndexOfCeiling_imperialValue) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnit) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnitType)) {
                _tmpImperial_7 = null;
              } else {
                _tmpImperial_7 = new UnitValueBean();
                final String _tmpValue_15;
                if (_cursor.isNull(_cursorIndexOfCeiling_imperialValue)) {
                  _tmpValue_15 = null;
                } else {
                  _tmpValue_15 = _cursor.getString(_cursorIndexOfCeiling_imperialValue);
                }
                _tmpImperial_7.setValue(_tmpValue_15);
                final String _tmpUnit_15;
                if (_cursor.isNull(_cursorIndexOfCeiling_imperialUnit)) {
                  _tmpUnit_15 = null;
                } else {
                  _tmpUnit_15 = _cursor.getString(_cursorIndexOfCeiling_imperialUnit);
                }
                _tmpImperial_7.setUnit(_tmpUnit_15);
                final int _tmpUnitType_15;
                _tmpUnitType_15 = _cursor.getInt(_cursorIndexOfCeiling_imperialUnitType);
                _tmpImperial_7.setUnitType(_tmpUnitType_15);
              }
              _tmpCeiling = new UnitBeans();
              _tmpCeiling.setMetric(_tmpMetric_7);
              _tmpCeiling.setImperial(_tmpImperial_7);
            }
            _item.setCeiling(_tmpCeiling);
            final UnitBeans _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure_metricValue) && _cursor.isNull(_cursorIndexOfPressure_metricUnit) && _cursor.isNull(_cursorIndexOfPressure_metricUnitType) && _cursor.isNull(_cursorIndexOfPressure_imperialValue) && _cursor.isNull(_cursorIndexOfPressure_imperialUnit) && _cursor.isNull(_cursorIndexOfPressure_imperialUnitType)) {
              _tmpPressure = null;
            } else {
              final UnitValueBean _tmpMetric_8;
              if (_cursor.isNull(_cursorIndexOfPressure_metricValue) && _cursor.isNull(_cursorIndexOfPressure_metricUnit) && _cursor.isNull(_cursorIndexOfPressure_metricUnitType)) {
                _tmpMetric_8 = null;
              } else {
                _tmpMetric_8 = new UnitValueBean();
                final String _tmpValue_16;
                if (_cursor.isNull(_cursorIndexOfPressure_metricValue)) {
                  _tmpValue_16 = null;
                } else {
                  _tmpValue_16 = _cursor.getString(_cursorIndexOfPressure_metricValue);
                }
                _tmpMetric_8.setValue(_tmpValue_16);
                final String _tmpUnit_16;
                if (_cursor.isNull(_cursorIndexOfPressure_metricUnit)) {
                  _tmpUnit_16 = null;
                } else {
                  _tmpUnit_16 = _cursor.getString(_cursorIndexOfPressure_metricUnit);
                }
                _tmpMetric_8.setUnit(_tmpUnit_16);
                final int _tmpUnitType_16;
                _tmpUnitType_16 = _cursor.getInt(_cursorIndexOfPressure_metricUnitType);
                _tmpMetric_8.setUnitType(_tmpUnitType_16);
              }
              final UnitValueBean _tmpImperial_8;
              if (_cursor.isNull(_cursorIndexOfPressure_imperialValue) && _cursor.isNull(_cursorIndexOfPressure_imperialUnit) && _cursor.isNull(_cursorIndexOfPressure_imperialUnitType)) {
                _tmpImperial_8 = null;
              } else {
                _tmpImperial_8 = new UnitValueBean();
                final String _tmpValue_17;
                if (_cursor.isNull(_cursorIndexOfPressure_imperialValue)) {
                  _tmpValue_17 = null;
                } else {
                  _tmpValue_17 = _cursor.getString(_cursorIndexOfPressure_imperialValue);
                }
                _tmpImperial_8.setValue(_tmpValue_17);
                final String _tmpUnit_17;
                if (_cursor.isNull(_cursorIndexOfPressure_imperialUnit)) {
                  _tmpUnit_17 = null;
                } else {
                  _tmpUnit_17 = _cursor.getString(_cursorIndexOfPressure_imperialUnit);
                }
                _tmpImperial_8.setUnit(_tmpUnit_17);
                final int _tmpUnitType_17;
                _tmpUnitType_17 = _cursor.getInt(_cursorIndexOfPressure_imperialUnitType);
                _tmpImperial_8.setUnitType(_tmpUnitType_17);
              }
              _tmpPressure = new UnitBeans();
              _tmpPressure.setMetric(_tmpMetric_8);
              _tmpPressure.setImperial(_tmpImperial_8);
            }
            _item.setPressure(_tmpPressure);
            final PressureTendency _tmpPressureTendency;
            if (_cursor.isNull(_cursorIndexOfPressureTendency_localizedText) && _cursor.isNull(_cursorIndexOfPressureTendency_code)) {
              _tmpPressureTendency = null;
            } else {
              _tmpPressureTendency = new PressureTendency();
              final String _tmpLocalizedText;
              if (_cursor.isNull(_cursorIndexOfPressureTendency_localizedText)) {
                _tmpLocalizedText = null;
              } else {
                _tmpLocalizedText = _cursor.getString(_cursorIndexOfPressureTendency_localizedText);
              }
              _tmpPressureTendency.setLocalizedText(_tmpLocalizedText);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfPressureTendency_code)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfPressureTendency_code);
              }
              _tmpPressureTendency.setCode(_tmpCode);
            }
            _item.setPressureTendency(_tmpPressureTendency);
            final UnitBeans _tmpPast24HourTemperatureDeparture;
            if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnitType) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType)) {
              _tmpPast24HourTemperatureDeparture = null;
            } else {
              final UnitValueBean _tmpMetric_9;
              if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnitType)) {
                _tmpMetric_9 = null;
              } else {
                _tmpMetric_9 = new UnitValueBean();
                final String _tmpValue_18;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricValue)) {
                  _tmpValue_18 = null;
                } else {
                  _tmpValue_18 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_metricValue);
                }
                _tmpMetric_9.setValue(_tmpValue_18);
                final String _tmpUnit_18;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit)) {
                  _tmpUnit_18 = null;
                } else {
                  _tmpUnit_18 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit);
                }
                _tmpMetric_9.setUnit(_tmpUnit_18);
                final int _tmpUnitType_18;
                _tmpUnitType_18 = _cursor.getInt(_cursorIndexOfPast24HourTemperatureDeparture_metricUnitType);
                _tmpMetric_9.setUnitType(_tmpUnitType_18);
              }
              final UnitValueBean _tmpImperial_9;
              if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType)) {
                _tmpImperial_9 = null;
              } else {
                _tmpImperial_9 = new UnitValueBean();
                final String _tmpValue_19;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue)) {
                  _tmpValue_19 = null;
                } else {
                  _tmpValue_19 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue);
                }
                _tmpImperial_9.setValue(_tmpValue_19);
                final String _tmpUnit_19;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit)) {
                  _tmpUnit_19 = null;
                } else {
                  _tmpUnit_19 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit);
                }
                _tmpImperial_9.setUnit(_tmpUnit_19);
                final int _tmpUnitType_19;
                _tmpUnitType_19 = _cursor.getInt(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType);
                _tmpImperial_9.setUnitType(_tmpUnitType_19);
              }
              _tmpPast24HourTemperatureDeparture = new UnitBeans();
              _tmpPast24HourTemperatureDeparture.setMetric(_tmpMetric_9);
              _tmpPast24HourTemperatureDeparture.setImperial(_tmpImperial_9);
            }
            _item.setPast24HourTemperatureDeparture(_tmpPast24HourTemperatureDeparture);
            final UnitBeans _tmpWindChillTemperature;
            if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnitType) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnitType)) {
              _tmpWindChillTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_10;
              if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnitType)) {
                _tmpMetric_10 = null;
              } else {
                _tmpMetric_10 = new UnitValueBean();
                final String _tmpValue_20;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricValue)) {
                  _tmpValue_20 = null;
                } else {
                  _tmpValue_20 = _cursor.getString(_cursorIndexOfWindChillTemperature_metricValue);
                }
                _tmpMetric_10.setValue(_tmpValue_20);
                final String _tmpUnit_20;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnit)) {
                  _tmpUnit_20 = null;
                } else {
                  _tmpUnit_20 = _cursor.getString(_cursorIndexOfWindChillTemperature_metricUnit);
                }
                _tmpMetric_10.setUnit(_tmpUnit_20);
                final int _tmpUnitType_20;
                _tmpUnitType_20 = _cursor.getInt(_cursorIndexOfWindChillTemperature_metricUnitType);
                _tmpMetric_10.setUnitType(_tmpUnitType_20);
              }
              final UnitValueBean _tmpImperial_10;
              if (_cursor.isNull(_cursorIndexOfWindChillTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnitType)) {
                _tmpImperial_10 = null;
              } else {
                _tmpImperial_10 = new UnitValueBean();
                final String _tmpValue_21;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_imperialValue)) {
                  _tmpValue_21 = null;
                } else {
                  _tmpValue_21 = _cursor.getString(_cursorIndexOfWindChillTemperature_imperialValue);
                }
                _tmpImperial_10.setValue(_tmpValue_21);
                final String _tmpUnit_21;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnit)) {
                  _tmpUnit_21 = null;
                } else {
                  _tmpUnit_21 = _cursor.getString(_cursorIndexOfWindChillTemperature_imperialUnit);
                }
                _tmpImperial_10.setUnit(_tmpUnit_21);
                final int _tmpUnitType_21;
                _tmpUnitType_21 = _cursor.getInt(_cursorIndexOfWindChillTemperature_imperialUnitType);
                _tmpImperial_10.setUnitType(_tmpUnitType_21);
              }
              _tmpWindChillTemperature = new UnitBeans();
              _tmpWindChillTemperature.setMetric(_tmpMetric_10);
              _tmpWindChillTemperature.setImperial(_tmpImperial_10);
            }
            _item.setWindChillTemperature(_tmpWindChillTemperature);
            final UnitBeans _tmpWetBulbTemperature;
            if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnitType) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnitType)) {
              _tmpWetBulbTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_11;
              if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnitType)) {
                _tmpMetric_11 = null;
              } else {
                _tmpMetric_11 = new UnitValueBean();
                final String _tmpValue_22;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricValue)) {
                  _tmpValue_22 = null;
                } else {
                  _tmpValue_22 = _cursor.getString(_cursorIndexOfWetBulbTemperature_metricValue);
                }
                _tmpMetric_11.setValue(_tmpValue_22);
                final String _tmpUnit_22;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnit)) {
                  _tmpUnit_22 = null;
                } else {
                  _tmpUnit_22 = _cursor.getString(_cursorIndexOfWetBulbTemperature_metricUnit);
                }
                _tmpMetric_11.setUnit(_tmpUnit_22);
                final int _tmpUnitType_22;
                _tmpUnitType_22 = _cursor.getInt(_cursorIndexOfWetBulbTemperature_metricUnitType);
                _tmpMetric_11.setUnitType(_tmpUnitType_22);
              }
              final UnitValueBean _tmpImperial_11;
              if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnitType)) {
                _tmpImperial_11 = null;
              } else {
                _tmpImperial_11 = new UnitValueBean();
                final String _tmpValue_23;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialValue)) {
                  _tmpValue_23 = null;
                } else {
                  _tmpValue_23 = _cursor.getString(_cursorIndexOfWetBulbTemperature_imperialValue);
                }
                _tmpImperial_11.setValue(_tmpValue_23);
                final String _tmpUnit_23;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnit)) {
                  _tmpUnit_23 = null;
                } else {
                  _tmpUnit_23 = _cursor.getString(_cursorIndexOfWetBulbTemperature_imperialUnit);
                }
                _tmpImperial_11.setUnit(_tmpUnit_23);
                final int _tmpUnitType_23;
                _tmpUnitType_23 = _cursor.getInt(_cursorIndexOfWetBulbTemperature_imperialUnitType);
                _tmpImperial_11.setUnitType(_tmpUnitType_23);
              }
              _tmpWetBulbTemperature = new UnitBeans();
              _tmpWetBulbTemperature.setMetric(_tmpMetric_11);
              _tmpWetBulbTemperature.setImperial(_tmpImperial_11);
            }
            _item.setWetBulbTemperature(_tmpWetBulbTemperature);
            final UnitBeans _tmpPrecip1hr;
            if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnitType) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnitType)) {
              _tmpPrecip1hr = null;
            } else {
              final UnitValueBean _tmpMetric_12;
              if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnitType)) {
                _tmpMetric_12 = null;
              } else {
                _tmpMetric_12 = new UnitValueBean();
                final String _tmpValue_24;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricValue)) {
                  _tmpValue_24 = null;
                } else {
                  _tmpValue_24 = _cursor.getString(_cursorIndexOfPrecip1hr_metricValue);
                }
                _tmpMetric_12.setValue(_tmpValue_24);
                final String _tmpUnit_24;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricUnit)) {
                  _tmpUnit_24 = null;
                } else {
                  _tmpUnit_24 = _cursor.getString(_cursorIndexOfPrecip1hr_metricUnit);
                }
                _tmpMetric_12.setUnit(_tmpUnit_24);
                final int _tmpUnitType_24;
                _tmpUnitType_24 = _cursor.getInt(_cursorIndexOfPrecip1hr_metricUnitType);
                _tmpMetric_12.setUnitType(_tmpUnitType_24);
              }
              final UnitValueBean _tmpImperial_12;
              if (_cursor.isNull(_cursorIndexOfPrecip1hr_imperialValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnitType)) {
                _tmpImperial_12 = null;
              } else {
                _tmpImperial_12 = new UnitValueBean();
                final String _tmpValue_25;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_imperialValue)) {
                  _tmpValue_25 = null;
                } else {
                  _tmpValue_25 = _cursor.getString(_cursorIndexOfPrecip1hr_imperialValue);
                }
                _tmpImperial_12.setValue(_tmpValue_25);
                final String _tmpUnit_25;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnit)) {
                  _tmpUnit_25 = null;
                } else {
                  _tmpUnit_25 = _cursor.getString(_cursorIndexOfPrecip1hr_imperialUnit);
                }
                _tmpImperial_12.setUnit(_tmpUnit_25);
                final int _tmpUnitType_25;
                _tmpUnitType_25 = _cursor.getInt(_cursorIndexOfPrecip1hr_imperialUnitType);
                _tmpImperial_12.setUnitType(_tmpUnitType_25);
              }
              _tmpPrecip1hr = new UnitBeans();
              _tmpPrecip1hr.setMetric(_tmpMetric_12);
              _tmpPrecip1hr.setImperial(_tmpImperial_12);
            }
            _item.setPrecip1hr(_tmpPrecip1hr);
            final TemperatureSummaryBean _tmpTemperatureSummary;
            if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
              _tmpTemperatureSummary = null;
            } else {
              final TemperatureSummaryBean.MinMaxBean _tmpPast6HourRange;
              if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType)) {
                _tmpPast6HourRange = null;
              } else {
                final UnitBeans _tmpMin;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType)) {
                  _tmpMin = null;
                } else {
                  final UnitValueBean _tmpMetric_13;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType)) {
                    _tmpMetric_13 = null;
                  } else {
                    _tmpMetric_13 = new UnitValueBean();
                    final String _tmpValue_26;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue)) {
                      _tmpValue_26 = null;
                    } else {
                      _tmpValue_26 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue);
                    }
                    _tmpMetric_13.setValue(_tmpValue_26);
                    final String _tmpUnit_26;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit)) {
                      _tmpUnit_26 = null;
                    } else {
                      _tmpUnit_26 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit);
                    }
                    _tmpMetric_13.setUnit(_tmpUnit_26);
                    final int _tmpUnitType_26;
                    _tmpUnitType_26 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType);
                    _tmpMetric_13.setUnitType(_tmpUnitType_26);
                  }
                  final UnitValueBean _tmpImperial_13;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType)) {
                    _tmpImperial_13 = null;
                  } else {
                    _tmpImperial_13 = new UnitValueBean();
                    final String _tmpValue_27;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue)) {
                      _tmpValue_27 = null;
                    } else {
                      _tmpValue_27 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue);
                    }
                    _tmpImperial_13.setValue(_tmpValue_27);
                    final String _tmpUnit_27;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit)) {
                      _tmpUnit_27 = null;
                    } else {
                      _tmpUnit_27 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit);
                    }
                    _tmpImperial_13.setUnit(_tmpUnit_27);
                    final int _tmpUnitType_27;
                    _tmpUnitType_27 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType);
                    _tmpImperial_13.setUnitType(_tmpUnitType_27);
                  }
                  _tmpMin = new UnitBeans();
                  _tmpMin.setMetric(_tmpMetric_13);
                  _tmpMin.setImperial(_tmpImperial_13);
                }
                final UnitBeans _tmpMax;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType)) {
                  _tmpMax = null;
                } else {
                  final UnitValueBean _tmpMetric_14;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType)) {
                    _tmpMetric_14 = null;
                  } else {
                    _tmpMetric_14 = new UnitValueBean();
                    final String _tmpValue_28;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue)) {
                      _tmpValue_28 = null;
                    } else {
                      _tmpValue_28 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue);
                    }
                    _tmpMetric_14.setValue(_tmpValue_28);
                    final String _tmpUnit_28;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit)) {
                      _tmpUnit_28 = null;
                    } else {
                      _tmpUnit_28 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit);
                    }
                    _tmpMetric_14.setUnit(_tmpUnit_28);
                    final int _tmpUnitType_28;
                    _tmpUnitType_28 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType);
                    _tmpMetric_14.setUnitType(_tmpUnitType_28);
                  }
                  final UnitValueBean _tmpImperial_14;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType)) {
                    _tmpImperial_14 = null;
                  } else {
                    _tmpImperial_14 = new UnitValueBean();
                    final String _tmpValue_29;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue)) {
                      _tmpValue_29 = null;
                    } else {
                      _tmpValue_29 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue);
                    }
                    _tmpImperial_14.setValue(_tmpValue_29);
                    final String _tmpUnit_29;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit)) {
                      _tmpUnit_29 = null;
                    } else {
                      _tmpUnit_29 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit);
                    }
                    _tmpImperial_14.setUnit(_tmpUnit_29);
                    final int _tmpUnitType_29;
                    _tmpUnitType_29 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType);
                    _tmpImperial_14.setUnitType(_tmpUnitType_29);
                  }
                  _tmpMax = new UnitBeans();
                  _tmpMax.setMetric(_tmpMetric_14);
                  _tmpMax.setImperial(_tmpImperial_14);
                }
                _tmpPast6HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast6HourRange.setMin(_tmpMin);
                _tmpPast6HourRange.setMax(_tmpMax);
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast12HourRange;
              if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType)) {
                _tmpPast12HourRange = null;
              } else {
                final UnitBeans _tmpMin_1;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType)) {
                  _tmpMin_1 = null;
                } else {
                  final UnitValueBean _tmpMetric_15;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType)) {
                    _tmpMetric_15 = null;
                  } else {
                    _tmpMetric_15 = new UnitValueBean();
                    final String _tmpValue_30;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue)) {
                      _tmpValue_30 = null;
                    } else {
                      _tmpValue_30 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue);
                    }
                    _tmpMetric_15.setValue(_tmpValue_30);
                    final String _tmpUnit_30;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit)) {
                      _tmpUnit_30 = null;
                    } else {
                      _tmpUnit_30 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit);
                    }
                    _tmpMetric_15.setUnit(_tmpUnit_30);
                    final int _tmpUnitType_30;
                    _tmpUnitType_30 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType);
                    _tmpMetric_15.setUnitType(_tmpUnitType_30);
                  }
                  final UnitValueBean _tmpImperial_15;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType)) {
                    _tmpImperial_15 = null;
                  } else {
                    _tmpImperial_15 = new UnitValueBean();
                    final String _tmpValue_31;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue)) {
                      _tmpValue_31 = null;
                    } else {
                      _tmpValue_31 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue);
                    }
                    _tmpImperial_15.setValue(_tmpValue_31);
                    final String _tmpUnit_31;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit)) {
                      _tmpUnit_31 = null;
                    } else {
                      _tmpUnit_31 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit);
                    }
                    _tmpImperial_15.setUnit(_tmpUnit_31);
                    final int _tmpUnitType_31;
                    _tmpUnitType_31 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType);
                    _tmpImperial_15.setUnitType(_tmpUnitType_31);
                  }
                  _tmpMin_1 = new UnitBeans();
                  _tmpMin_1.setMetric(_tmpMetric_15);
                  _tmpMin_1.setImperial(_tmpImperial_15);
                }
                final UnitBeans _tmpMax_1;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType)) {
                  _tmpMax_1 = null;
                } else {
                  final UnitValueBean _tmpMetric_16;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType)) {
                    _tmpMetric_16 = null;
                  } else {
                    _tmpMetric_16 = new UnitValueBean();
                    final String _tmpValue_32;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue)) {
                      _tmpValue_32 = null;
                    } else {
                      _tmpValue_32 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue);
                    }
                    _tmpMetric_16.setValue(_tmpValue_32);
                    final String _tmpUnit_32;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit)) {
                      _tmpUnit_32 = null;
                    } else {
                      _tmpUnit_32 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit);
                    }
                    _tmpMetric_16.setUnit(_tmpUnit_32);
                    final int _tmpUnitType_32;
                    _tmpUnitType_32 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType);
                    _tmpMetric_16.setUnitType(_tmpUnitType_32);
                  }
                  final UnitValueBean _tmpImperial_16;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType)) {
                    _tmpImperial_16 = null;
                  } else {
                    _tmpImperial_16 = new UnitValueBean();
                    final String _tmpValue_33;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue)) {
                      _tmpValue_33 = null;
                    } else {
                      _tmpValue_33 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue);
                    }
                    _tmpImperial_16.setValue(_tmpValue_33);
                    final String _tmpUnit_33;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit)) {
                      _tmpUnit_33 = null;
                    } else {
                      _tmpUnit_33 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit);
                    }
                    _tmpImperial_16.setUnit(_tmpUnit_33);
                    final int _tmpUnitType_33;
                    _tmpUnitType_33 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType);
                    _tmpImperial_16.setUnitType(_tmpUnitType_33);
                  }
                  _tmpMax_1 = new UnitBeans();
                  _tmpMax_1.setMetric(_tmpMetric_16);
                  _tmpMax_1.setImperial(_tmpImperial_16);
                }
                _tmpPast12HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast12HourRange.setMin(_tmpMin_1);
                _tmpPast12HourRange.setMax(_tmpMax_1);
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast24HourRange;
              if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
                _tmpPast24HourRange = null;
              } else {
                final UnitBeans _tmpMin_2;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType)) {
                  _tmpMin_2 = null;
                } else {
                  final UnitValueBean _tmpMetric_17;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType)) {
                    _tmpMetric_17 = null;
                  } else {
                    _tmpMetric_17 = new UnitValueBean();
                    final String _tmpValue_34;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue)) {
                      _tmpValue_34 = null;
                    } else {
                      _tmpValue_34 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue);
                    }
                    _tmpMetric_17.setValue(_tmpValue_34);
                    final String _tmpUnit_34;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit)) {
                      _tmpUnit_34 = null;
                    } else {
                      _tmpUnit_34 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit);
                    }
                    _tmpMetric_17.setUnit(_tmpUnit_34);
                    final int _tmpUnitType_34;
                    _tmpUnitType_34 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType);
                    _tmpMetric_17.setUnitType(_tmpUnitType_34);
                  }
                  final UnitValueBean _tmpImperial_17;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType)) {
                    _tmpImperial_17 = null;
                  } else {
                    _tmpImperial_17 = new UnitValueBean();
                    final String _tmpValue_35;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue)) {
                      _tmpValue_35 = null;
                    } else {
                      _tmpValue_35 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue);
                    }
                    _tmpImperial_17.setValue(_tmpValue_35);
                    final String _tmpUnit_35;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit)) {
                      _tmpUnit_35 = null;
                    } else {
                      _tmpUnit_35 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit);
                    }
                    _tmpImperial_17.setUnit(_tmpUnit_35);
                    final int _tmpUnitType_35;
                    _tmpUnitType_35 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType);
                    _tmpImperial_17.setUnitType(_tmpUnitType_35);
                  }
                  _tmpMin_2 = new UnitBeans();
                  _tmpMin_2.setMetric(_tmpMetric_17);
                  _tmpMin_2.setImperial(_tmpImperial_17);
                }
                final UnitBeans _tmpMax_2;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
                  _tmpMax_2 = null;
                } else {
                  final UnitValueBean _tmpMetric_18;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType)) {
                    _tmpMetric_18 = null;
                  } else {
                    _tmpMetric_18 = new UnitValueBean();
                    final String _tmpValue_36;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue)) {
                      _tmpValue_36 = null;
                    } else {
                      _tmpValue_36 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue);
                    }
                    _tmpMetric_18.setValue(_tmpValue_36);
                    final String _tmpUnit_36;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit)) {
                      _tmpUnit_36 = null;
                    } else {
                      _tmpUnit_36 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit);
                    }
                    _tmpMetric_18.setUnit(_tmpUnit_36);
                    final int _tmpUnitType_36;
                    _tmpUnitType_36 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType);
                    _tmpMetric_18.setUnitType(_tmpUnitType_36);
                  }
                  final UnitValueBean _tmpImperial_18;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
                    _tmpImperial_18 = null;
                  } else {
                    _tmpImperial_18 = new UnitValueBean();
                    final String _tmpValue_37;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue)) {
                      _tmpValue_37 = null;
                    } else {
                      _tmpValue_37 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue);
                    }
                    _tmpImperial_18.setValue(_tmpValue_37);
                    final String _tmpUnit_37;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit)) {
                      _tmpUnit_37 = null;
                    } else {
                      _tmpUnit_37 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit);
                    }
                    _tmpImperial_18.setUnit(_tmpUnit_37);
                    final int _tmpUnitType_37;
                    _tmpUnitType_37 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType);
                    _tmpImperial_18.setUnitType(_tmpUnitType_37);
                  }
                  _tmpMax_2 = new UnitBeans();
                  _tmpMax_2.setMetric(_tmpMetric_18);
                  _tmpMax_2.setImperial(_tmpImperial_18);
                }
                _tmpPast24HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast24HourRange.setMin(_tmpMin_2);
                _tmpPast24HourRange.setMax(_tmpMax_2);
              }
              _tmpTemperatureSummary = new TemperatureSummaryBean();
              _tmpTemperatureSummary.setPast6HourRange(_tmpPast6HourRange);
              _tmpTemperatureSummary.setPast12HourRange(_tmpPast12HourRange);
              _tmpTemperatureSummary.setPast24HourRange(_tmpPast24HourRange);
            }
            _item.setTemperatureSummary(_tmpTemperatureSummary);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<DailyForecastModel>> dailyForecastsByKey(final String key, final boolean details, final int num, final String lang) {
    StringLookup.decode("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 4);
    if (key == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, key);
    }

    statement.bindLong(2, (long) (details ? 1 : 0));
    statement.bindLong(3, num);
    if (lang == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, lang);
    }

    return RxRoom.createFlowable(this.database, false, new String[]{StringLookup.decode("", "")}, new Callable<List<DailyForecastModel>>() {
          @Override
          public List<DailyForecastModel> call() throws Exception {
            Cursor cursor = DBUtil.query(WeatherDaoImpl.this.database, statement, false, null);

            List<DailyForecastModel> result;
            try {
              int locationKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int dailyForecastsIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int effectiveDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int effectiveEpochDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int severityIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int endEpochDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              result = new ArrayList<>(cursor.getCount());

              while (cursor.moveToNext()) {
                List<DailyForecastBean> forecasts = DailyForecastJson.fromJson2(cursor.isNull(dailyForecastsIndex) ? null : cursor.getString(dailyForecastsIndex));
                DailyForecastModel.Headline headline;
                // The embedded headline is absent when all of its columns are null.
                if (cursor.isNull(effectiveDateIndex) && cursor.isNull(effectiveEpochDateIndex) && cursor.isNull(severityIndex) && cursor.isNull(textIndex)
                    && cursor.isNull(categoryIndex) && cursor.isNull(endDateIndex) && cursor.isNull(endEpochDateIndex)) {
                  headline = null;
                } else {
                  headline = new DailyForecastModel.Headline();
                  String effectiveDate;
                  if (cursor.isNull(effectiveDateIndex)) {
                    effectiveDate = null;
                  } else {
                    effectiveDate = cursor.getString(effectiveDateIndex);
                  }

                  headline.setEffectiveDate(effectiveDate);
                  headline.setEffectiveEpochDate(cursor.getInt(effectiveEpochDateIndex));
                  headline.setSeverity(cursor.getInt(severityIndex));
                  headline.setText(cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                  headline.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                  headline.setEndDate(cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex));
                  headline.setEndEpochDate(cursor.getInt(endEpochDateIndex));
                }

                DailyForecastModel model = new DailyForecastModel(headline, forecasts);
                model.setLocationKey(cursor.isNull(locationKeyIndex) ? null : cursor.getString(locationKeyIndex));
                model.setDetails(cursor.getInt(detailsIndex) != 0);
                model.setNum(cursor.getInt(numIndex));
                model.setLanguage(cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                result.add(model);
              }
            } finally {
              cursor.close();
            }

            return result;
          }

          @Override
          protected void finalize() {
            statement.release();
          }
        });
  }

  @Override
  protected Flowable<List<HourlyForecastModel>> hourlyForecastsByKey(final String cityKey,
      final int num, final String language) {
    StringLookup.decode("", "");
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), _argCount);
    int _argIndex = 1;
    if (cityKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, num);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createFlowable(database, false, new String[]{StringLookup.decode("", "")},new Callable<List<HourlyForecastModel>>() {
      @Override
      public List<HourlyForecastModel> call() throws Exception {

        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfHourlyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEpochDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfIconPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylight = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRelativeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUvIndexText = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRainProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfSnowProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfIceProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_5 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_6 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDegrees_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalized_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglish_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDegrees_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalized_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglish_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_7 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_7 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_7 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_8 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_8 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_8 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_9 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_9 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_9 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDegrees_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalized_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglish_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_10 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_10 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_10 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_11 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_11 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_11 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_12 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_12 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_12 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_13 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_13 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_13 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfValue_14 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnit_14 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUnitType_14 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
          final List<HourlyForecastModel> _result = new ArrayList<HourlyForecastModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitValueBean _tmpTemperature;
            if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitType))) {
              _tmpTemperature = new UnitValueBean();
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpTemperature.setValue(_tmpValue);
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              _tmpTemperature.setUnit(_tmpUnit);
              final int _tmpUnitType;
              _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
              _tmpTemperature.setUnitType(_tmpUnitType);
            } else {
              _tmpTemperature = null;
            }
            final UnitValueBean _tmpRealFeelTemperature;
            if (!(_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1) && _cursor.isNull(_cursorIndexOfUnitType_1))) {
              _tmpRealFeelTemperature = new UnitValueBean();
              final String _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
              }
              _tmpRealFeelTemperature.setValue(_tmpValue_1);
              final String _tmpUnit_1;
              if (_cursor.isNull(_cursorIndexOfUnit_1)) {
                _tmpUnit_1 = null;
              } else {
                _tmpUnit_1 = _cursor.getString(_cursorIndexOfUnit_1);
              }
              _tmpRealFeelTemperature.setUnit(_tmpUnit_1);
              final int _tmpUnitType_1;
              _tmpUnitType_1 = _cursor.getInt(_cursorIndexOfUnitType_1);
              _tmpRealFeelTemperature.setUnitType(_tmpUnitType_1);
            } else {
              _tmpRealFeelTemperature = null;
            }
            final UnitValueBean _tmpWetBulbTemperature;
            if (!(_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2) && _cursor.isNull(_cursorIndexOfUnitType_2))) {
              _tmpWetBulbTemperature = new UnitValueBean();
              final String _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
              }
              _tmpWetBulbTemperature.setValue(_tmpValue_2);
              final String _tmpUnit_2;
              if (_cursor.isNull(_cursorIndexOfUnit_2)) {
                _tmpUnit_2 = null;
              } else {
                _tmpUnit_2 = _cursor.getString(_cursorIndexOfUnit_2);
              }
              _tmpWetBulbTemperature.setUnit(_tmpUnit_2);
              final int _tmpUnitType_2;
              _tmpUnitType_2 = _cursor.getInt(_cursorIndexOfUnitType_2);
              _tmpWetBulbTemperature.setUnitType(_tmpUnitType_2);
            } else {
              _tmpWetBulbTemperature = null;
            }
            final UnitValueBean _tmpDewPoint;
            if (!(_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfUnit_3) && _cursor.isNull(_cursorIndexOfUnitType_3))) {
              _tmpDewPoint = new UnitValueBean();
              final String _tmpValue_3;
              if (_cursor.isNull(_cursorIndexOfValue_3)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _cursor.getString(_cursorIndexOfValue_3);
              }
              _tmpDewPoint.setValue(_tmpValue_3);
              final String _tmpUnit_3;
              if (_cursor.isNull(_cursorIndexOfUnit_3)) {
                _tmpUnit_3 = null;
              } else {
                _tmpUnit_3 = _cursor.getString(_cursorIndexOfUnit_3);
              }
              _tmpDewPoint.setUnit(_tmpUnit_3);
              final int _tmpUnitType_3;
              _tmpUnitType_3 = _cursor.getInt(_cursorIndexOfUnitType_3);
              _tmpDewPoint.setUnitType(_tmpUnitType_3);
            } else {
              _tmpDewPoint = null;
            }
            final WindBean _tmpWind;
            if (!(_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish) && _cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
              final DirectionBean _tmpDirection;
              if (!(_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish))) {
                _tmpDirection = new DirectionBean();
                final int _tmpDegrees;
                _tmpDegrees = _cursor.getInt(_cursorIndexOfDegrees);
                _tmpDirection.setDegrees(_tmpDegrees);
                final String _tmpLocalized;
                if (_cursor.isNull(_cursorIndexOfLocalized)) {
                  _tmpLocalized = null;
                } else {
                  _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
                }
                _tmpDirection.setLocalized(_tmpLocalized);
                final String _tmpEnglish;
                if (_cursor.isNull(_cursorIndexOfEnglish)) {
                  _tmpEnglish = null;
                } else {
                  _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
                }
                _tmpDirection.setEnglish(_tmpEnglish);
              } else {
                _tmpDirection = null;
              }
              final UnitBeans _tmpSpeed;
              if (!(_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                final UnitValueBean _tmpMetric;
                if (!(_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4))) {
                  _tmpMetric = new UnitValueBean();
                  final String _tmpValue_4;
                  if (_cursor.isNull(_cursorIndexOfValue_4)) {
                    _tmpValue_4 = null;
                  } else {
                    _tmpValue_4 = _cursor.getString(_cursorIndexOfValue_4);
                  }
                  _tmpMetric.setValue(_tmpValue_4);
                  final String _tmpUnit_4;
                  if (_cursor.isNull(_cursorIndexOfUnit_4)) {
                    _tmpUnit_4 = null;
                  } else {
                    _tmpUnit_4 = _cursor.getString(_cursorIndexOfUnit_4);
                  }
                  _tmpMetric.setUnit(_tmpUnit_4);
                  final int _tmpUnitType_4;
                  _tmpUnitType_4 = _cursor.getInt(_cursorIndexOfUnitType_4);
                  _tmpMetric.setUnitType(_tmpUnitType_4);
                } else {
                  _tmpMetric = null;
                }
                final UnitValueBean _tmpImperial;
                if (!(_cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                  _tmpImperial = new UnitValueBean();
                  final String _tmpValue_5;
                  if (_cursor.isNull(_cursorIndexOfValue_5)) {
                    _tmpValue_5 = null;
                  } else {
                    _tmpValue_5 = _cursor.getString(_cursorIndexOfValue_5);
                  }
                  _tmpImperial.setValue(_tmpValue_5);
                  final String _tmpUnit_5;
                  if (_cursor.isNull(_cursorIndexOfUnit_5)) {
                    _tmpUnit_5 = null;
                  } else {
                    _tmpUnit_5 = _cursor.getString(_cursorIndexOfUnit_5);
                  }
                  _tmpImperial.setUnit(_tmpUnit_5);
                  final int _tmpUnitType_5;
                  _tmpUnitType_5 = _cursor.getInt(_cursorIndexOfUnitType_5);
                  _tmpImperial.setUnitType(_tmpUnitType_5);
                } else {
                  _tmpImperial = null;
                }
                _tmpSpeed = new UnitBeans();
                _tmpSpeed.setMetric(_tmpMetric);
                _tmpSpeed.setImperial(_tmpImperial);
              } else {
                _tmpSpeed = null;
              }
              _tmpWind = new WindBean();
              _tmpWind.setDirection(_tmpDirection);
              _tmpWind.setSpeed(_tmpSpeed);
            } else {
              _tmpWind = null;
            }
            final WindBean1 _tmpWind1;
            if (!(_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
              final UnitValueBean _tmpSpeed_1;
              if (!(_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
                _tmpSpeed_1 = new UnitValueBean();
                final String _tmpValue_6;
                if (_cursor.isNull(_cursorIndexOfValue_6)) {
                  _tmpValue_6 = null;
                } else {
                  _tmpValue_6 = _cursor.getString(_cursorIndexOfValue_6);
                }
                _tmpSpeed_1.setValue(_tmpValue_6);
                final String _tmpUnit_6;
                if (_cursor.isNull(_cursorIndexOfUnit_6)) {
                  _tmpUnit_6 = null;
                } else {
                  _tmpUnit_6 = _cursor.getString(_cursorIndexOfUnit_6);
                }
                _tmpSpeed_1.setUnit(_tmpUnit_6);
                final int _tmpUnitType_6;
                _tmpUnitType_6 = _cursor.getInt(_cursorIndexOfUnitType_6);
                _tmpSpeed_1.setUnitType(_tmpUnitType_6);
              } else {
                _tmpSpeed_1 = null;
              }
              final DirectionBean _tmpDirection_1;
              if (!(_cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1))) {
                _tmpDirection_1 = new DirectionBean();
                final int _tmpDegrees_1;
                _tmpDegrees_1 = _cursor.getInt(_cursorIndexOfDegrees_1);
                _tmpDirection_1.setDegrees(_tmpDegrees_1);
                final String _tmpLocalized_1;
                if (_cursor.isNull(_cursorIndexOfLocalized_1)) {
                  _tmpLocalized_1 = null;
                } else {
                  _tmpLocalized_1 = _cursor.getString(_cursorIndexOfLocalized_1);
                }
                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                final String _tmpEnglish_1;
                if (_cursor.isNull(_cursorIndexOfEnglish_1)) {
                  _tmpEnglish_1 = null;
                } else {
                  _tmpEnglish_1 = _cursor.getString(_cursorIndexOfEnglish_1);
                }
                _tmpDirection_1.setEnglish(_tmpEnglish_1);
              } else {
                _tmpDirection_1 = null;
              }
              _tmpWind1 = new WindBean1();
              _tmpWind1.setSpeed(_tmpSpeed_1);
              _tmpWind1.setDirection(_tmpDirection_1);
            } else {
              _tmpWind1 = null;
            }
            final WindBean _tmpWindGust;
            if (!(_cursor.isNull(_cursorIndexOfDegrees_2) && _cursor.isNull(_cursorIndexOfLocalized_2) && _cursor.isNull(_cursorIndexOfEnglish_2) && _cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
              final DirectionBean _tmpDirection_2;
              if (!(_cursor.isNull(_cursorIndexOfDegrees_2) && _cursor.isNull(_cursorIndexOfLocalized_2) && _cursor.isNull(_cursorIndexOfEnglish_2))) {
                _tmpDirection_2 = new DirectionBean();
                final int _tmpDegrees_2;
                _tmpDegrees_2 = _cursor.getInt(_cursorIndexOfDegrees_2);
                _tmpDirection_2.setDegrees(_tmpDegrees_2);
                final String _tmpLocalized_2;
                if (_cursor.isNull(_cursorIndexOfLocalized_2)) {
                  _tmpLocalized_2 = null;
                } else {
                  _tmpLocalized_2 = _cursor.getString(_cursorIndexOfLocalized_2);
                }
                _tmpDirection_2.setLocalized(_tmpLocalized_2);
                final String _tmpEnglish_2;
                if (_cursor.isNull(_cursorIndexOfEnglish_2)) {
                  _tmpEnglish_2 = null;
                } else {
                  _tmpEnglish_2 = _cursor.getString(_cursorIndexOfEnglish_2);
                }
                _tmpDirection_2.setEnglish(_tmpEnglish_2);
              } else {
                _tmpDirection_2 = null;
              }
              final UnitBeans _tmpSpeed_2;
              if (!(_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                final UnitValueBean _tmpMetric_1;
                if (!(_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7))) {
                  _tmpMetric_1 = new UnitValueBean();
                  final String _tmpValue_7;
                  if (_cursor.isNull(_cursorIndexOfValue_7)) {
                    _tmpValue_7 = null;
                  } else {
                    _tmpValue_7 = _cursor.getString(_cursorIndexOfValue_7);
                  }
                  _tmpMetric_1.setValue(_tmpValue_7);
                  final String _tmpUnit_7;
                  if (_cursor.isNull(_cursorIndexOfUnit_7)) {
                    _tmpUnit_7 = null;
                  } else {
                    _tmpUnit_7 = _cursor.getString(_cursorIndexOfUnit_7);
                  }
                  _tmpMetric_1.setUnit(_tmpUnit_7);
                  final int _tmpUnitType_7;
                  _tmpUnitType_7 = _cursor.getInt(_cursorIndexOfUnitType_7);
                  _tmpMetric_1.setUnitType(_tmpUnitType_7);
                } else {
                  _tmpMetric_1 = null;
                }
                final UnitValueBean _tmpImperial_1;
                if (!(_cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                  _tmpImperial_1 = new UnitValueBean();
                  final String _tmpValue_8;
                  if (_cursor.isNull(_cursorIndexOfValue_8)) {
                    _tmpValue_8 = null;
                  } else {
                    _tmpValue_8 = _cursor.getString(_cursorIndexOfValue_8);
                  }
                  _tmpImperial_1.setValue(_tmpValue_8);
                  final String _tmpUnit_8;
                  if (_cursor.isNull(_cursorIndexOfUnit_8)) {
                    _tmpUnit_8 = null;
                  } else {
                    _tmpUnit_8 = _cursor.getString(_cursorIndexOfUnit_8);
                  }
                  _tmpImperial_1.setUnit(_tmpUnit_8);
                  final int _tmpUnitType_8;
                  _tmpUnitType_8 = _cursor.getInt(_cursorIndexOfUnitType_8);
                  _tmpImperial_1.setUnitType(_tmpUnitType_8);
                } else {
                  _tmpImperial_1 = null;
                }
                _tmpSpeed_2 = new UnitBeans();
                _tmpSpeed_2.setMetric(_tmpMetric_1);
                _tmpSpeed_2.setImperial(_tmpImperial_1);
              } else {
                _tmpSpeed_2 = null;
              }
              _tmpWindGust = new WindBean();
              _tmpWindGust.setDirection(_tmpDirection_2);
              _tmpWindGust.setSpeed(_tmpSpeed_2);
            } else {
              _tmpWindGust = null;
            }
            final WindBean1 _tmpWindGust1;
            if (!(_cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfDegrees_3) && _cursor.isNull(_cursorIndexOfLocalized_3) && _cursor.isNull(_cursorIndexOfEnglish_3) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
              final UnitValueBean _tmpSpeed_3;
              if (!(_cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
                _tmpSpeed_3 = new UnitValueBean();
                final String _tmpValue_9;
                if (_cursor.isNull(_cursorIndexOfValue_9)) {
                  _tmpValue_9 = null;
                } else {
                  _tmpValue_9 = _cursor.getString(_cursorIndexOfValue_9);
                }
                _tmpSpeed_3.setValue(_tmpValue_9);
                final String _tmpUnit_9;
                if (_cursor.isNull(_cursorIndexOfUnit_9)) {
                  _tmpUnit_9 = null;
                } else {
                  _tmpUnit_9 = _cursor.getString(_cursorIndexOfUnit_9);
                }
                _tmpSpeed_3.setUnit(_tmpUnit_9);
                final int _tmpUnitType_9;
                _tmpUnitType_9 = _cursor.getInt(_cursorIndexOfUnitType_9);
                _tmpSpeed_3.setUnitType(_tmpUnitType_9);
              } else {
                _tmpSpeed_3 = null;
              }
              final DirectionBean _tmpDirection_3;
              if (!(_cursor.isNull(_cursorIndexOfDegrees_3) && _cursor.isNull(_cursorIndexOfLocalized_3) && _cursor.isNull(_cursorIndexOfEnglish_3))) {
                _tmpDirection_3 = new DirectionBean();
                final int _tmpDegrees_3;
                _tmpDegrees_3 = _cursor.getInt(_cursorIndexOfDegrees_3);
                _tmpDirection_3.setDegrees(_tmpDegrees_3);
                final String _tmpLocalized_3;
                if (_cursor.isNull(_cursorIndexOfLocalized_3)) {
                  _tmpLocalized_3 = null;
                } else {
                  _tmpLocalized_3 = _cursor.getString(_cursorIndexOfLocalized_3);
                }
                _tmpDirection_3.setLocalized(_tmpLocalized_3);
                final String _tmpEnglish_3;
                if (_cursor.isNull(_cursorIndexOfEnglish_3)) {
                  _tmpEnglish_3 = null;
                } else {
                  _tmpEnglish_3 = _cursor.getString(_cursorIndexOfEnglish_3);
                }
                _tmpDirection_3.setEnglish(_tmpEnglish_3);
              } else {
                _tmpDirection_3 = null;
              }
              _tmpWindGust1 = new WindBean1();
              _tmpWindGust1.setSpeed(_tmpSpeed_3);
              _tmpWindGust1.setDirection(_tmpDirection_3);
            } else {
              _tmpWindGust1 = null;
            }
            final UnitValueBean _tmpVisibility;
            if (!(_cursor.isNull(_cursorIndexOfValue_10) && _cursor.isNull(_cursorIndexOfUnit_10) && _cursor.isNull(_cursorIndexOfUnitType_10))) {
              _tmpVisibility = new UnitValueBean();
              final String _tmpValue_10;
              if (_cursor.isNull(_cursorIndexOfValue_10)) {
                _tmpValue_10 = null;
              } else {
                _tmpValue_10 = _cursor.getString(_cursorIndexOfValue_10);
              }
              _tmpVisibility.setValue(_tmpValue_10);
              final String _tmpUnit_10;
              if (_cursor.isNull(_cursorIndexOfUnit_10)) {
                _tmpUnit_10 = null;
              } else {
                _tmpUnit_10 = _cursor.getString(_cursorIndexOfUnit_10);
              }
              _tmpVisibility.setUnit(_tmpUnit_10);
              final int _tmpUnitType_10;
              _tmpUnitType_10 = _cursor.getInt(_cursorIndexOfUnitType_10);
              _tmpVisibility.setUnitType(_tmpUnitType_10);
            } else {
              _tmpVisibility = null;
            }
            final UnitValueBean _tmpCeiling;
            if (!(_cursor.isNull(_cursorIndexOfValue_11) && _cursor.isNull(_cursorIndexOfUnit_11) && _cursor.isNull(_cursorIndexOfUnitType_11))) {
              _tmpCeiling = new UnitValueBean();
              final String _tmpValue_11;
              if (_cursor.isNull(_cursorIndexOfValue_11)) {
                _tmpValue_11 = null;
              } else {
                _tmpValue_11 = _cursor.getString(_cursorIndexOfValue_11);
              }
              _tmpCeiling.setValue(_tmpValue_11);
              final String _tmpUnit_11;
              if (_cursor.isNull(_cursorIndexOfUnit_11)) {
                _tmpUnit_11 = null;
              } else {
                _tmpUnit_11 = _cursor.getString(_cursorIndexOfUnit_11);
              }
              _tmpCeiling.setUnit(_tmpUnit_11);
              final int _tmpUnitType_11;
              _tmpUnitType_11 = _cursor.getInt(_cursorIndexOfUnitType_11);
              _tmpCeiling.setUnitType(_tmpUnitType_11);
            } else {
              _tmpCeiling = null;
            }
            final UnitValueBean _tmpRain;
            if (!(_cursor.isNull(_cursorIndexOfValue_12) && _cursor.isNull(_cursorIndexOfUnit_12) && _cursor.isNull(_cursorIndexOfUnitType_12))) {
              _tmpRain = new UnitValueBean();
              final String _tmpValue_12;
              if (_cursor.isNull(_cursorIndexOfValue_12)) {
                _tmpValue_12 = null;
              } else {
                _tmpValue_12 = _cursor.getString(_cursorIndexOfValue_12);
              }
              _tmpRain.setValue(_tmpValue_12);
              final String _tmpUnit_12;
              if (_cursor.isNull(_cursorIndexOfUnit_12)) {
                _tmpUnit_12 = null;
              } else {
                _tmpUnit_12 = _cursor.getString(_cursorIndexOfUnit_12);
              }
              _tmpRain.setUnit(_tmpUnit_12);
              final int _tmpUnitType_12;
              _tmpUnitType_12 = _cursor.getInt(_cursorIndexOfUnitType_12);
              _tmpRain.setUnitType(_tmpUnitType_12);
            } else {
              _tmpRain = null;
            }
            final UnitValueBean _tmpSnow;
            if (!(_cursor.isNull(_cursorIndexOfValue_13) && _cursor.isNull(_cursorIndexOfUnit_13) && _cursor.isNull(_cursorIndexOfUnitType_13))) {
              _tmpSnow = new UnitValueBean();
              final String _tmpValue_13;
              if (_cursor.isNull(_cursorIndexOfValue_13)) {
                _tmpValue_13 = null;
              } else {
                _tmpValue_13 = _cursor.getString(_cursorIndexOfValue_13);
              }
              _tmpSnow.setValue(_tmpValue_13);
              final String _tmpUnit_13;
              if (_cursor.isNull(_cursorIndexOfUnit_13)) {
                _tmpUnit_13 = null;
              } else {
                _tmpUnit_13 = _cursor.getString(_cursorIndexOfUnit_13);
              }
              _tmpSnow.setUnit(_tmpUnit_13);
              final int _tmpUnitType_13;
              _tmpUnitType_13 = _cursor.getInt(_cursorIndexOfUnitType_13);
              _tmpSnow.setUnitType(_tmpUnitType_13);
            } else {
              _tmpSnow = null;
            }
            final UnitValueBean _tmpIce;
            if (!(_cursor.isNull(_cursorIndexOfValue_14) && _cursor.isNull(_cursorIndexOfUnit_14) && _cursor.isNull(_cursorIndexOfUnitType_14))) {
              _tmpIce = new UnitValueBean();
              final String _tmpValue_14;
              if (_cursor.isNull(_cursorIndexOfValue_14)) {
                _tmpValue_14 = null;
              } else {
                _tmpValue_14 = _cursor.getString(_cursorIndexOfValue_14);
              }
              _tmpIce.setValue(_tmpValue_14);
              final String _tmpUnit_14;
              if (_cursor.isNull(_cursorIndexOfUnit_14)) {
                _tmpUnit_14 = null;
              } else {
                _tmpUnit_14 = _cursor.getString(_cursorIndexOfUnit_14);
              }
              _tmpIce.setUnit(_tmpUnit_14);
              final int _tmpUnitType_14;
              _tmpUnitType_14 = _cursor.getInt(_cursorIndexOfUnitType_14);
              _tmpIce.setUnitType(_tmpUnitType_14);
            } else {
              _tmpIce = null;
            }
            final HourlyForecastModel _item;
            _item = new HourlyForecastModel();
            final String _tmpLocationKey;
            if (_cursor.isNull(_cursorIndexOfLocationKey)) {
              _tmpLocationKey = null;
            } else {
              _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            }
            _item.setLocationKey(_tmpLocationKey);
            final int _tmpHourlyPosition;
            _tmpHourlyPosition = _cursor.getInt(_cursorIndexOfHourlyPosition);
            _item.setHourlyPosition(_tmpHourlyPosition);
            final int _tmpGroupNum;
            _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
            _item.setGroupNum(_tmpGroupNum);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDateTime(_tmpDateTime);
            final long _tmpEpochDateTime;
            _tmpEpochDateTime = _cursor.getLong(_cursorIndexOfEpochDateTime);
            _item.setEpochDateTime(_tmpEpochDateTime);
            final String _tmpWeatherIcon;
            if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
              _tmpWeatherIcon = null;
            } else {
              _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
            }
            _item.setWeatherIcon(_tmpWeatherIcon);
            final String _tmpIconPhrase;
            if (_cursor.isNull(_cursorIndexOfIconPhrase)) {
              _tmpIconPhrase = null;
            } else {
              _tmpIconPhrase = _cursor.getString(_cursorIndexOfIconPhrase);
            }
            _item.setIconPhrase(_tmpIconPhrase);
            final boolean _tmpDaylight;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDaylight);
            _tmpDaylight = _tmp != 0;
            _item.setDaylight(_tmpDaylight);
            final int _tmpRelativeHumidity;
            _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
            _item.setRelativeHumidity(_tmpRelativeHumidity);
            final int _tmpUvIndex;
            _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
            _item.setUvIndex(_tmpUvIndex);
            final String _tmpUvIndexText;
            if (_cursor.isNull(_cursorIndexOfUvIndexText)) {
              _tmpUvIndexText = null;
            } else {
              _tmpUvIndexText = _cursor.getString(_cursorIndexOfUvIndexText);
            }
            _item.setUvIndexText(_tmpUvIndexText);
            final int _tmpPrecipitationProbability;
            _tmpPrecipitationProbability = _cursor.getInt(_cursorIndexOfPrecipitationProbability);
            _item.setPrecipitationProbability(_tmpPrecipitationProbability);
            final int _tmpRainProbability;
            _tmpRainProbability = _cursor.getInt(_cursorIndexOfRainProbability);
            _item.setRainProbability(_tmpRainProbability);
            final int _tmpSnowProbability;
            _tmpSnowProbability = _cursor.getInt(_cursorIndexOfSnowProbability);
            _item.setSnowProbability(_tmpSnowProbability);
            final int _tmpIceProbability;
            _tmpIceProbability = _cursor.getInt(_cursorIndexOfIceProbability);
            _item.setIceProbability(_tmpIceProbability);
            final int _tmpCloudCover;
            _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
            _item.setCloudCover(_tmpCloudCover);
            _item.setTemperature(_tmpTemperature);
            _item.setRealFeelTemperature(_tmpRealFeelTemperature);
            _item.setWetBulbTemperature(_tmpWetBulbTemperature);
            _item.setDewPoint(_tmpDewPoint);
            _item.setWind(_tmpWind);
            _item.setWind1(_tmpWind1);
            _item.setWindGust(_tmpWindGust);
            _item.setWindGust1(_tmpWindGust1);
            _item.setVisibility(_tmpVisibility);
            _item.setCeiling(_tmpCeiling);
            _item.setRain(_tmpRain);
            _item.setSnow(_tmpSnow);
            _item.setIce(_tmpIce);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {

        _statement.release();
      }
    });
  }
}

package com.quaronia.accurate.weather.db;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.RegionBean;
import com.wm.weather.accuapi.location.TimeZoneBean;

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
}

/*
 * Static job helpers: a permission check that retries once through the application context when
 * the first check throws, and a formatter that renders a millisecond count as GMT HH:mm:ss with a
 * day suffix. Each thread keeps its own SimpleDateFormat in a ThreadLocal, because one formatter
 * instance must not be used by several threads at once.
 */
package unnamed;

import android.content.Context;

import android.content.pm.PackageManager;
import java.util.TimeZone;
import com.evernote.android.job.util.JobCat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class JobUtil {
  public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
  public static final ThreadLocal<DateFormat> timeFormatCache = new ThreadLocal();
  public static final JobCat logger = new JobCat("JobUtil", true);

  public static boolean hasPermission(int attempt, Context context, String permission) {
      boolean result = false;
      try {
          result = context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
      } catch (Exception e) {
          logger.e(e);
          // Only the first failure retries, with attempt 1 and the application context; a failure
          // at attempt 1 is logged and returns false.
          if (attempt < 1) {
              return hasPermission(attempt + 1, context.getApplicationContext(), permission);
          }
      }

      return result;
  }

  public static String formatTimeOfDay(long timestamp) {
    DateFormat f = (SimpleDateFormat)timeFormatCache.get();
    if (f == null) {
      f = new SimpleDateFormat("HH:mm:ss", Locale.US);
      timeFormatCache.set(f);
    }
    // The GMT zone makes the value read as elapsed time: 90061000 ms formats as "01:01:01" with
    // one whole day, giving "01:01:01 (+1 day)", while two days give "(+2 days)" and under one day
    // adds no suffix.
    f.setTimeZone(TimeZone.getTimeZone("GMT"));
    String s = f.format(new Date(timestamp));
    long days = timestamp / ONE_DAY_MILLIS;
    if (days == 1L) {
      return UtilityToCall.concat(s, " (+1 day)");
    } else {
      return days > 1L ? s + " (+" + days + " days)" : s;
    }
  }
}

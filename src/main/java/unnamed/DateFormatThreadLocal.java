package unnamed;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @SuppressLint("SimpleDateFormat")
    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}

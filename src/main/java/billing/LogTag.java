package billing;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public final class LogTag {
    public int logLevel;
    public String tag;
    public Serializable value;

    public LogTag(int i, String str, ArrayList arrayList, ArrayList arrayList2) {
        this.logLevel = i;
        this.tag = str;
        this.value = arrayList;
    }

    public LogTag(String str, String... strArr) {
        int length = strArr.length;
        String str2 = "";
        if (length != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String str3 = strArr[i];
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(str3);
            }
            sb.append("] ");
            str2 = sb.toString();
        }
        this.value = str2;
        this.tag = str;
        if (str.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", str, 23));
        }
        // Lowest log priority (VERBOSE..ASSERT) enabled for this tag, or 8 if none.
        int max = Math.max(2, 2);
        while (true) {
            if (max > 7) {
                break;
            } else if (Log.isLoggable(this.tag, max)) {
                break;
            } else {
                max++;
            }
        }
        this.logLevel = max;
    }

    public LogTag() {}

    public final result.BuildResult build() {
        String concat = !"".isEmpty() ? "".concat("") : null;
        if (concat == null) {
            return new result.BuildResult(this.tag, (Long) this.value, this.logLevel);
        }
        throw new IllegalStateException("Missing required properties:".concat(concat));
    }
}

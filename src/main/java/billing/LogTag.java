package billing;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public final class LogTag {
    public int logLevel;
    public String tag;
    public Serializable value;

    public LogTag(int logLevel, String tag, ArrayList value, ArrayList unused) {
        this.logLevel = logLevel;
        this.tag = tag;
        this.value = value;
    }

    public LogTag(String tag, String... prefixes) {
        int length = prefixes.length;
        String prefix = "";
        if (length != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(prefixes[i]);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.value = prefix;
        this.tag = tag;
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        // Lowest log priority (VERBOSE..ASSERT) enabled for this tag, or 8 if none.
        int max = Log.VERBOSE;
        while (true) {
            if (max > Log.ASSERT) {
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

/*
 * Wraps a PrettyFormatStrategy built once from a Builder's tag, thread-info flag and log strategy,
 * and forwards every log call to it.
 */
package logging;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

/** The log line format (orhanobut's PrettyFormatStrategy), set up from a {@link Builder}. */
public class VideoRecord implements FormatStrategy {
    private final FormatStrategy format;

    public VideoRecord(Builder builder) {
        // The builder's fields are copied here; changing the builder later does not affect this
        // instance.
        format = PrettyFormatStrategy.newBuilder()
                .tag(builder.tag)
                .showThreadInfo(builder.showThreadInfo)
                .logStrategy(builder.strategy)
                .build();
    }

    @Override
    public void log(int priority, String tag, String message) {
        format.log(priority, tag, message);
    }

    public static class Builder {
        public String tag = Logger.TAG;
        public boolean showThreadInfo = true;
        public LogStrategy strategy;
    }
}

package logstrategy;

import com.orhanobut.logger.LogcatLogStrategy;

/** Writes each formatted line to logcat (orhanobut's LogcatLogStrategy). */
public class FragmentNavigator extends LogcatLogStrategy {
}

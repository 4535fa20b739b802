// Stand-in for Firebase's ObjectEncoder (renamed outside code), which app.executor's metrics
// encoders implement.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object input, Object output) throws IOException;
}

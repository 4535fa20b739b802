// Stand-in for Firebase's ObjectEncoderContext (renamed outside code): what an encoder writes
// each named field to.
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}

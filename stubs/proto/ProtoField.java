// Stand-in for Firebase's protobuf field annotation type (renamed outside code), used as the
// property key of a FieldDescriptor.
package proto;

public interface ProtoField {
    enum IntEncoding { DEFAULT }
}

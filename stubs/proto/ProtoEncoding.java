// Stand-in for Firebase's protobuf field property (renamed outside code): a field number and its
// int encoding.
package proto;

public final class ProtoEncoding implements ProtoField {
    public final int tag;
    public final ProtoField.IntEncoding intEncoding;

    public ProtoEncoding(int tag, ProtoField.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}

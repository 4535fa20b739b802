package textencoding;

/**
 * Own small version of zxing's data-matrix encoder step (com.google.zxing.datamatrix.encoder.Encoder,
 * package-private in zxing): encodes text from the state's position in one mode.
 */
public interface SymbolEncoder {
    /**
     * zxing's Encoder also declares getEncodingMode.
     */
    void encode(EncoderState state);
}

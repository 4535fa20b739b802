package textencoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * Own small version of zxing's data-matrix EncoderContext (package-private in zxing): the message,
 * the read position, the codewords written so far, the mode to switch to and the symbol size chosen
 * for them (zxing's public SymbolInfo). Only the members the data-matrix steps in
 * androidx.lifecycle.o0Oo0oo_2 and overlay.OverlayHelper use.
 */
public final class EncoderState {
    private final String message;
    private final StringBuilder output;
    /** Index of the next character of the message to encode. */
    public int position;
    /** The mode the next step encodes in; -1 while unchanged. */
    public int nextMode = -1;
    /** Characters at the end of the message that are not encoded here. */
    public int skipAtEnd;
    private SymbolInfo symbolInfo;

    public EncoderState(String message) {
        // The message is taken as given, while zxing's EncoderContext throws
        // IllegalArgumentException for characters outside ISO-8859-1.
        this.message = message;
        this.output = new StringBuilder(message.length());
    }

    public String getMessage() {
        return message;
    }

    /** The codewords written so far. */
    public StringBuilder getOutput() {
        return output;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        output.append(codeword);
    }

    public int codewordCount() {
        return output.length();
    }

    public boolean hasMoreChars() {
        return position < message.length() - skipAtEnd;
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    /** Sets the chosen symbol; null makes the next updateSymbolInfo choose again. */
    public void setSymbolInfo(SymbolInfo symbolInfo) {
        this.symbolInfo = symbolInfo;
    }

    /** Chooses the smallest symbol that holds length data codewords, unless the current one does. */
    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.getDataCapacity()) {
            // zxing also passes its shape hint and size limits to this lookup, while any symbol
            // shape may be chosen here.
            symbolInfo = SymbolInfo.lookup(length);
        }
    }
}

package crypto.stream;

public final class Rc4State {
    public byte[] sbox;
    public int size;
    public int index;

    // With length 1 the RC4 key schedule builds the box from the key; otherwise the bytes are kept as given.
    public Rc4State(byte[] key, int length, int className) {
        if (length != 1) {
            this.sbox = key;
            this.size = key.length;
            return;
        }
        this.sbox = new byte[256];
        for (int i = 0; i < 256; i++) {
            this.sbox[i] = (byte) i;
        }
        int pos = 0;
        for (int j = 0; j < 256; j++) {
            byte[] box = this.sbox;
            byte b = box[j];
            // The & 255 keeps pos in 0..255 despite signed bytes; key bytes repeat cyclically, and
            // an empty key throws ArithmeticException.
            pos = ((b + pos) + key[j % key.length]) & 255;
            box[j] = box[pos];
            box[pos] = b;
        }
        this.index = 0;
        this.size = 0;
    }
}

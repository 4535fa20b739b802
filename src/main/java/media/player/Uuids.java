package media.player;

import java.util.UUID;

import ads.signature.SharedConstants;

public final class Uuids {
    public static final UUID NIL_UUID;

    static {
        // Reading this field makes sure its class is initialized first.
        int value = SharedConstants.VALUE;
        // Both halves zero: the nil UUID, assigned only after SharedConstants has initialized.
        NIL_UUID = new UUID(0L, 0L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }
}

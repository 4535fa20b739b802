/*
 * Holds one audience's state for an app and updates it from AudienceUpdate events. The state is
 * kept as boolean bits with presence bits, a latest timestamp per index and a timestamp list per
 * index, and buildProto turns it into a measurement proto. A fresh state starts empty with enabled
 * true. A state rebuilt from stored data takes the stored bitsets and maps, wraps each extra long
 * into a one-element list and keeps the stored snapshot as priorSnapshot, with enabled false.
 * updateFromEvent changes the collections in place and buildProto reads them, so the proto
 * reflects every update made before it is called.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.y0;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AudienceState {
    /**
     * Indexed by AudienceUpdate.getIndex(); a bit is set or cleared from the event's non-null
     * value.
     */
    public final BitSet booleanValues;
    /**
     * A bit is set once any event carries a non-null presence for that index, and nothing here
     * clears it.
     */
    public final BitSet booleanPresence;
    /**
     * Per index, the largest timestamp seen so far, in whole seconds.
     */
    public final Map<Integer, Long> longValues;
    /**
     * Per index, timestamps in seconds, kept in arrival order until buildProto sorts them.
     */
    public final ArrayMap<Integer, List<Long>> listValues;
    public final String appId;
    public final EntryCache appId2;
    public final boolean enabled;
    /**
     * Snapshot carried over from stored data; buildProto copies it into the output only when it is
     * non-null.
     */
    public com.google.android.gms.internal.measurement.o0OO00o0 priorSnapshot;

    public AudienceState(EntryCache entry, String app) {
        this.appId2 = entry;
        this.appId = app;
        this.enabled = true;
        this.booleanValues = new BitSet();
        this.booleanPresence = new BitSet();
        this.longValues = new ArrayMap<>();
        this.listValues = new ArrayMap<>();
    }

    /**
     * Keeps the given bitsets and longs map by reference, so later updates change the caller's
     * objects; each extraLongs entry becomes a one-element list, so {3: 40} gives listValues {3:
     * [40]}.
     */
    public AudienceState(EntryCache entry, String app, com.google.android.gms.internal.measurement.o0OO00o0 snapshot,
                  BitSet values, BitSet presence, ArrayMap<Integer, Long> longs, ArrayMap<Integer, Long> extraLongs) {
        this.appId2 = entry;
        this.appId = app;
        this.booleanValues = values;
        this.booleanPresence = presence;
        this.longValues = longs;
        this.listValues = new ArrayMap<>();

        for (Integer key : extraLongs.keySet()) {
            List<Long> list = new ArrayList<>();
            list.add(extraLongs.get(key));
            this.listValues.put(key, list);
        }

        this.enabled = false;
        this.priorSnapshot = snapshot;
    }

    /**
     * Sets the audience id, the enabled flag and the optional prior snapshot on the outer builder,
     * then builds a new snapshot from the current collections and attaches it last; each field set
     * is paired with a preceding OooO0o() call on the same builder.
     */
    public final com.google.android.gms.internal.measurement.o0O0O0O buildProto(int audience) {
        com.google.android.gms.internal.measurement.oO0Oo0o0 keyBuilder =
                com.google.android.gms.internal.measurement.o0O0O0O.OooOOo();
        keyBuilder.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0O.OooOo0O((com.google.android.gms.internal.measurement.o0O0O0O) keyBuilder.OooOo0o, audience);
        keyBuilder.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0O.OooOoO0((com.google.android.gms.internal.measurement.o0O0O0O) keyBuilder.OooOo0o, enabled);
        com.google.android.gms.internal.measurement.o0OO00o0 snapshot = priorSnapshot;
        if (snapshot != null) {
            keyBuilder.OooO0o();
            com.google.android.gms.internal.measurement.o0O0O0O.OooOo((com.google.android.gms.internal.measurement.o0O0O0O) keyBuilder.OooOo0o, snapshot);
        }

        com.google.android.gms.internal.measurement.oO0Oo0o0 snapshotBuilder =
                com.google.android.gms.internal.measurement.o0OO00o0.OooOo0();
        // Both bitsets go through ProtoUtils.toLongList, becoming lists of longs before they are
        // set on the snapshot.
        ArrayList<Long> boolList = ProtoUtils.toLongList(booleanValues);
        snapshotBuilder.OooO0o();
        com.google.android.gms.internal.measurement.o0OO00o0.OooOooO((com.google.android.gms.internal.measurement.o0OO00o0) snapshotBuilder.OooOo0o, boolList);
        ArrayList<Long> flagList = ProtoUtils.toLongList(booleanPresence);
        snapshotBuilder.OooO0o();
        com.google.android.gms.internal.measurement.o0OO00o0.OooOoo0((com.google.android.gms.internal.measurement.o0OO00o0) snapshotBuilder.OooOo0o, flagList);

        ArrayList<com.google.android.gms.internal.measurement.o0O0oo0o> longItems = null;
        if (longValues != null) {
            ArrayList<com.google.android.gms.internal.measurement.o0O0oo0o> longTmp = new ArrayList<>(longValues.size());

            for (int key : longValues.keySet()) {
                Long value = longValues.get(key);
                // Null values are skipped, so the output can have fewer entries than the map.
                if (value != null) {
                    com.google.android.gms.internal.measurement.oO0Oo0o0 valueBuilder =
                            com.google.android.gms.internal.measurement.o0O0oo0o.OooOOoo();
                    valueBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0O0oo0o.OooOo0(
                            (com.google.android.gms.internal.measurement.o0O0oo0o) valueBuilder.OooOo0o, key);
                    long longVal = value;
                    valueBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0O0oo0o.OooOo0O(
                            (com.google.android.gms.internal.measurement.o0O0oo0o) valueBuilder.OooOo0o, longVal);
                    longTmp.add((com.google.android.gms.internal.measurement.o0O0oo0o) valueBuilder.OooO0Oo());
                }
            }
            longItems = longTmp;
        }

        // When longValues is null the long entries field is left unset rather than set to an empty
        // list.
        if (longItems != null) {
            snapshotBuilder.OooO0o();
            com.google.android.gms.internal.measurement.o0OO00o0.Oooo000((com.google.android.gms.internal.measurement.o0OO00o0) snapshotBuilder.OooOo0o, longItems);
        }

        List<com.google.android.gms.internal.measurement.o0OO0O0> listItems;
        if (listValues == null) {
            listItems = Collections.emptyList();
        } else {
            ArrayList<com.google.android.gms.internal.measurement.o0OO0O0> listTmp = new ArrayList<>(listValues.size());

            for (int key : listValues.keySet()) {
                com.google.android.gms.internal.measurement.oO0Oo0o0 catBuilder =
                        com.google.android.gms.internal.measurement.o0OO0O0.OooOo00();
                catBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO0O0.OooOo0o(
                        (com.google.android.gms.internal.measurement.o0OO0O0) catBuilder.OooOo0o, key);
                List<Long> values = listValues.get(key);
                // An index whose list is null still gets an entry that carries only its key.
                if (values != null) {
                    // Sorting happens in place, so the stored list stays sorted after
                    // serialization; [9, 4, 9] becomes [4, 9, 9].
                    Collections.sort(values);
                    catBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0O0.OooOo(
                            (com.google.android.gms.internal.measurement.o0OO0O0) catBuilder.OooOo0o, values);
                }

                listTmp.add((com.google.android.gms.internal.measurement.o0OO0O0) catBuilder.OooO0Oo());
            }

            listItems = listTmp;
        }

        snapshotBuilder.OooO0o();
        com.google.android.gms.internal.measurement.o0OO00o0.Oooo00o((com.google.android.gms.internal.measurement.o0OO00o0) snapshotBuilder.OooOo0o, listItems);
        keyBuilder.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0O.OooOo0o((com.google.android.gms.internal.measurement.o0O0O0O) keyBuilder.OooOo0o,
                (com.google.android.gms.internal.measurement.o0OO00o0) snapshotBuilder.OooO0Oo());
        return (com.google.android.gms.internal.measurement.o0O0O0O) keyBuilder.OooO0Oo();
    }

    public final void updateFromEvent(AudienceUpdate event) {
        // Each non-null part of the event updates only its own collection at the event's index,
        // and null parts leave the state as it was.
        int index = event.getIndex();
        Boolean hasFlag = event.presence;
        // Any non-null presence marks the index present; the Boolean's own value does not affect
        // the bit.
        if (hasFlag != null) {
            hasFlag.booleanValue();
            booleanPresence.set(index, true);
        }

        Boolean flagValue = event.value;
        if (flagValue != null) {
            booleanValues.set(index, flagValue.booleanValue());
        }

        if (event.timestamp != null) {
            Long current = longValues.get(index);
            // Truncating division turns milliseconds into whole seconds: 5,999 ms gives 5. If 7 is
            // already stored, 5 is not greater and 7 stays; a missing entry or a larger value is
            // written.
            long epoch = event.timestamp / 1000L;
            if (current == null || epoch > current) {
                longValues.put(index, epoch);
            }
        }

        if (event.listTimestamp != null) {
            List<Long> values = listValues.get(index);
            if (values == null) {
                values = new ArrayList<>();
                listValues.put(index, values);
            }

            // A resetting event empties the list before its own timestamp is added, so the list
            // then holds just that value.
            if (event.resetsList()) {
                values.clear();
            }

            y0.OooO0O0();
            // With dedupeListValues enabled, resetsListOnFlag() also clears the list before the
            // add.
            if (((MeasurementCore) appId2.wrapped).tracker.isEnabled(appId, ConfigRegistry.dedupeListValues)) {
                if (event.resetsListOnFlag()) {
                    values.clear();
                }
            }

            y0.OooO0O0();
            // With dedupeListValues enabled, a seconds value already in the list is not added
            // again, so [5] plus 5,400 ms stays [5]; with it disabled, duplicates accumulate.
            if (((MeasurementCore) appId2.wrapped).tracker.isEnabled(appId, ConfigRegistry.dedupeListValues)) {
                long stamp = event.listTimestamp / 1000L;
                if (!values.contains(stamp)) {
                    values.add(stamp);
                }
            } else {
                values.add(event.listTimestamp / 1000L);
            }
        }
    }
}

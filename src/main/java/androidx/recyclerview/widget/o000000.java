/*
 * Forwards adapter update operations to a RecyclerView and rewrites the positions and flags of its
 * view holders to match them. OooO00o dispatches one queued operation by its type code to a method
 * on the owner's Oooo00o. The other three methods handle a range change, an insertion and a move.
 * Each walks the attached children, reached through the owner's OooOoO, then the recycler's
 * OooO0OO holder list, and finally records the change in owner flags. Insertion and move also
 * request a layout.
 */
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

public final class o000000 implements OooO00o_2.OooO00o_3 {

    /**
     * The RecyclerView whose children, recycler and flags every method here reads and changes; it
     * is fixed at construction.
     */
    public final RecyclerView OooO00o;

    public o000000(RecyclerView owner) {
        this.OooO00o = owner;
    }

    /**
     * Only type codes 1, 2, 4 and 8 are handled, each passing the operation's OooO0O0 and OooO0Oo
     * to a different Oooo00o method; any other code is dropped without effect.
     */
    public final void OooO00o(OooO00o_2.OooO0O0_2 op) {
        int type = op.OooO00o;
        RecyclerView recyclerView = this.OooO00o;
        if (type == 1) {
            recyclerView.Oooo00o.OoooOoO(op.OooO0O0, op.OooO0Oo);
            return;
        }
        if (type == 2) {
            recyclerView.Oooo00o.Ooooo0o(op.OooO0O0, op.OooO0Oo);
        } else if (type == 4) {
            recyclerView.Oooo00o.OooooO0(op.OooO0O0, op.OooO0Oo);
        } else if (type == 8) {
            recyclerView.Oooo00o.Ooooo00(op.OooO0O0, op.OooO0Oo);
        }
    }

    public final void OooO0O0(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = this.OooO00o;
        int childCount = recyclerView.OooOoO.OooO0oo();
        // Exclusive end of the range: positionStart 3 with itemCount 2 gives 5, so holders at 3
        // and 4 match. If the sum overflows int it turns negative, and then no holder matches.
        int positionEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.OooOoO.OooO0oO(i);
            RecyclerView.oo0o0Oo_2 findViewHolderForPosition = RecyclerView.Oooo0o0(childAt);
            if (findViewHolderForPosition != null && !findViewHolderForPosition.shouldIgnore()) {
                int position = findViewHolderForPosition.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    findViewHolderForPosition.addFlags(2);
                    findViewHolderForPosition.addChangePayload(payload);
                    ((RecyclerView.Oooo000_2) childAt.getLayoutParams()).OooO0OO = true;
                }
            }
        }
        RecyclerView.o00Ooo_2 recycler = recyclerView.OooOo0o;
        ArrayList<RecyclerView.oo0o0Oo_2> arrayList = recycler.OooO0OO;
        // Walks from the end so that, if OooO0o0 removes the entry at size, the indices still to
        // be visited do not shift.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RecyclerView.oo0o0Oo_2 holder = arrayList.get(size);
            if (holder != null) {
                int position = holder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    recycler.OooO0o0(size);
                }
            }
        }
        recyclerView.o0O0O00 = true;
    }

    public final void OooO0OO(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.OooO00o;
        int childCount = recyclerView.OooOoO.OooO0oo();
        for (int i = 0; i < childCount; i++) {
            RecyclerView.oo0o0Oo_2 findViewHolderForPosition = RecyclerView.Oooo0o0(recyclerView.OooOoO.OooO0oO(i));
            if (findViewHolderForPosition != null && !findViewHolderForPosition.shouldIgnore()) {
                // Every attached holder at or after the insertion point moves up: inserting 3
                // items at 2 takes a holder at 5 to 8 and leaves one at 1 in place.
                if (findViewHolderForPosition.mPosition >= positionStart) {
                    findViewHolderForPosition.offsetPosition(itemCount, false);
                    // Set only when at least one attached holder actually shifted.
                    recyclerView.o0OOO0o.OooO0o = true;
                }
            }
        }
        ArrayList<RecyclerView.oo0o0Oo_2> arrayList = recyclerView.OooOo0o.OooO0OO;
        for (int index = 0; index < arrayList.size(); index++) {
            RecyclerView.oo0o0Oo_2 holder = arrayList.get(index);
            if (holder != null && holder.mPosition >= positionStart) {
                // Cached holders pass true as the second argument, where attached holders pass
                // false.
                holder.offsetPosition(itemCount, true);
            }
        }
        // A layout is requested even when no holder shifted.
        recyclerView.requestLayout();
        recyclerView.oo0o0Oo = true;
    }

    public final void OooO0Oo(int fromPosition, int toPosition) {
        RecyclerView recyclerView = this.OooO00o;
        int childCount = recyclerView.OooOoO.OooO0oo();
        // Stays -1 for a forward move and becomes 1 only in the backward branch below, so it
        // matches inBetweenOffset.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // Holders between the two positions shift by one toward the vacated slot.
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            inBetweenOffset = -1;
        } else {
            end = fromPosition;
            start = toPosition;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            RecyclerView.oo0o0Oo_2 findViewHolderForPosition = RecyclerView.Oooo0o0(recyclerView.OooOoO.OooO0oO(i));
            if (findViewHolderForPosition != null) {
                int position = findViewHolderForPosition.mPosition;
                // Moving 2 to 5 sends the holder at 2 to 5 and those at 3, 4 and 5 to 2, 3 and 4;
                // moving 5 to 2 sends 5 to 2 and 2, 3, 4 to 3, 4, 5. If both positions are equal,
                // the range is that one position and the offset is zero.
                if (position >= start && position <= end) {
                    if (position == fromPosition) {
                        findViewHolderForPosition.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        findViewHolderForPosition.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.o0OOO0o.OooO0o = true;
                }
            }
        }
        RecyclerView.o00Ooo_2 recycler = recyclerView.OooOo0o;
        int cachedStart;
        int cachedEnd;
        if (fromPosition < toPosition) {
            cachedStart = fromPosition;
            cachedEnd = toPosition;
        } else {
            cachedEnd = fromPosition;
            cachedStart = toPosition;
            cachedOffset = 1;
        }
        ArrayList<RecyclerView.oo0o0Oo_2> arrayList = recycler.OooO0OO;
        for (int index = 0; index < arrayList.size(); index++) {
            RecyclerView.oo0o0Oo_2 holder = arrayList.get(index);
            if (holder != null) {
                int position = holder.mPosition;
                // Cached holders get the same remapping as attached ones, with the same inclusive
                // bounds.
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.oo0o0Oo = true;
    }
}

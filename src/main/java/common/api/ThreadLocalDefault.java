/*
 * Thread-local whose initial value depends on type: type 0 gives Boolean.FALSE, and any other type
 * gives zero.
 */
package common.api;

public final class ThreadLocalDefault extends ThreadLocal {

    public final int type;

    public ThreadLocalDefault(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0:
                return Boolean.FALSE;
            default:
                // The long zero is boxed to a Long, because initialValue returns Object.
                return (long) 0;
        }
    }
}

/*
 * Abstract registration holding a result, a done flag and its owning client. unregister clears the
 * result under this object's lock, then removes itself from the owner's pendingRegistrations under
 * that collection's lock.
 */
package app.internal;

public abstract class PendingRegistration {
   public Object result;
   public boolean done;
   public final BaseClient owner;

   public PendingRegistration(final BaseClient client, final Boolean value) {
      this.owner = client;
      this.result = value;
      this.done = false;
   }

   public final void clearResult() {
      synchronized(this) {
         this.result = null;
      }
   }

   public final void unregister() {
      this.clearResult();
      synchronized(this.owner.pendingRegistrations) {
         this.owner.pendingRegistrations.remove(this);
      }
   }

   public abstract void onSuccess();

   public abstract void onFailure();
}

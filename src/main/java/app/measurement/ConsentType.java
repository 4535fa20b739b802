/*
 * Two consent categories, each paired with a lowercase string key. ALL_TYPES lists both in
 * declaration order.
 */
package app.measurement;

public enum ConsentType {
   AD_STORAGE("ad_storage"),
   ANALYTICS_STORAGE("analytics_storage");

   public static final ConsentType[] ALL_TYPES = new ConsentType[]{AD_STORAGE, ANALYTICS_STORAGE};
   public final String key;

   private ConsentType(String key) {
      this.key = key;
   }
}

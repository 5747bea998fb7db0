/*
 * Holds one nullable text value, with equals, hashCode and toString all based on that value alone.
 * equals follows the canEqual pattern, so subclasses can opt out of being equal to a plain Label.
 * Every method also measures its elapsed time and prints it only when that time exceeds a fixed
 * threshold.
 */
package unnamed;

public class Label {
    private String text;

    public void setText(String text) {
        long start_time = System.currentTimeMillis();
        this.text = text;
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            
        }

    public String getText() {
        long start_time = System.currentTimeMillis();
        String __result__ = this.text;
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }

    @java.lang.SuppressWarnings("all")
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        long start_time = System.currentTimeMillis();
        // The identity shortcut returns before any field is compared.
        if (o == this) {
            long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return true;
        }
        if (!(o instanceof Label)) {
            long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return false;
        }
        final Label other = (Label) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain Labels.
        if (!other.canEqual((java.lang.Object) this)) {
            long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return false;
        }
        final java.lang.Object this$text = this.getText();
        final java.lang.Object other$text = other.getText();
        // Null-safe comparison: two null texts are equal, while null against non-null is not.
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return false;
        }
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return true;
        }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        long start_time = System.currentTimeMillis();
        final java.lang.Object $text = this.getText();
        // A null text gives 59 + 43 = 102; the text "a" (hash 97) gives 156. Because only text is
        // used, objects that are equal always share a hash.
        int __result__ = 59 + ($text == null ? 43 : $text.hashCode());
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final java.lang.Object other) {
        long start_time = System.currentTimeMillis();
        // instanceof is false for null, so a null argument is rejected.
        boolean __result__ = other instanceof Label;
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        long start_time = System.currentTimeMillis();
        // The text sits between two decoded strings; a null text appears as "null".
        java.lang.String __result__ = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getText() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302913L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }
}

/*
 * Value class for a view-attached event, holding one view that can never be null.
 */
package unnamed;

import com.jakewharton.rxbinding2.view.ViewAttachEvent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Attach event for a single view. It is compared with other attach events, hashed and printed by its view alone.
 */
final class ViewAttachAttachedEventValue extends ViewAttachEvent {
   private final View view;

   ViewAttachAttachedEventValue(View view) {
      // A null view is rejected here, so view(), equals and hashCode can use the field without a
      // null check.
      if (view == null) {
         throw new NullPointerException("Null view");
      } else {
         this.view = view;
      }
   }

   @Override
   @NonNull
   public View view() {
      return this.view;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof ViewAttachAttachedEventValue) {
         ViewAttachAttachedEventValue that = (ViewAttachAttachedEventValue)o;
         return this.view.equals(that.view());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int h = 1;
      // Starting from 1, this gives 1000003 XOR the view's hash; a view hash of 0 yields 1000003.
      // Equal views therefore give equal hashes, as equals requires.
      h = h * 1000003 ^ this.view.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "ViewAttachAttachedEvent{view=" + this.view + "}";
   }
}

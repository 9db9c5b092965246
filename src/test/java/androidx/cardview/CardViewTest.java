/*
 * Robolectric tests for the card view and its generated resource ids. One test checks each id
 * against its resource name. The others build cards with no attributes and with an explicit
 * dark-styled attribute set, then compare the getters with resource values or the given numbers.
 */
package androidx.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import androidx.cardview.widget.CardView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardViewTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Field names turn the dots of style names into underscores, so both sides are normalised
    // before the comparison; for example, the CardView_Dark field must resolve to the entry
    // CardView.Dark.
    for (Class<?> type : new Class<?>[] {R.attr.class, R.color.class, R.dimen.class, R.style.class}) {
      for (Field field : type.getFields()) {
        assertEquals(field.getName().replace('_', '.'),
            resources.getResourceEntryName(field.getInt(null)).replace('_', '.'));
      }
    }
  }

  @Test
  public void defaultsComeFromTheCardViewResources() {
    CardView card = new CardView(context);
    assertEquals(resources.getDimension(R.dimen.cardview_default_radius), card.getRadius(), 0);
    assertEquals(resources.getDimension(R.dimen.cardview_default_elevation), card.getCardElevation(), 0);
    assertEquals(resources.getDimension(R.dimen.cardview_default_elevation), card.getMaxCardElevation(), 0);
    assertTrue(card.getPreventCornerOverlap());
    assertFalse(card.getUseCompatPadding());
    // Reads index 0 of the single requested theme attribute, falling back to 0 if the theme lacks
    // it.
    assertEquals(context.obtainStyledAttributes(new int[] {android.R.attr.colorBackgroundFloating})
        .getColor(0, 0), card.getCardBackgroundColor().getDefaultColor());
  }

  @Test
  public void layoutAttributesAreReadAtTheirIndices() {
    CardView card = new CardView(context, Robolectric.buildAttributeSet()
        .setStyleAttribute("@style/CardView.Dark")
        .addAttribute(R.attr.cardCornerRadius, "8px")
        .addAttribute(R.attr.cardElevation, "6px")
        .addAttribute(R.attr.cardMaxElevation, "3px")
        .addAttribute(R.attr.cardUseCompatPadding, "true")
        .addAttribute(R.attr.contentPadding, "5px")
        .addAttribute(R.attr.contentPaddingLeft, "7px")
        .addAttribute(android.R.attr.minWidth, "100px")
        .addAttribute(android.R.attr.minHeight, "90px")
        .build());
    // Values are given in px, so they come back unscaled by screen density.
    assertEquals(8, card.getRadius(), 0);
    assertEquals(6, card.getCardElevation(), 0);
    // A maximum of 3px is below the 6px elevation, so the expected maximum is raised to match the
    // elevation.
    assertEquals(6, card.getMaxCardElevation(), 0);
    // The specific left padding overrides the general 5px padding only on the left; the other
    // three sides keep 5px.
    assertEquals(7, card.getContentPaddingLeft());
    assertEquals(5, card.getContentPaddingTop());
    assertEquals(5, card.getContentPaddingRight());
    assertEquals(5, card.getContentPaddingBottom());
    assertEquals(100, card.getMinimumWidth());
    assertEquals(90, card.getMinimumHeight());
    // No background colour attribute is set, so the colour comes from the CardView.Dark style.
    assertEquals(context.getColor(R.color.cardview_dark_background),
        card.getCardBackgroundColor().getDefaultColor());
  }
}

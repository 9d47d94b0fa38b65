package garnofen.core.ui.helpers;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the top visible section pinned over the list, pushing it up when the next
 * header reaches it.
 */
public class ListHeaderItemDecoration extends RecyclerView.ItemDecoration {
  private final StickyHeaderInterface listener;

  public ListHeaderItemDecoration(StickyHeaderInterface listener) {
    this.listener = listener;
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    final int topChildPosition;

    // GridLayoutManager extends LinearLayoutManager, so this branch also covers grids and the next
    // branch never runs.
    if (parent.getLayoutManager() instanceof LinearLayoutManager) {
      topChildPosition =
          ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
    } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
      topChildPosition =
          ((GridLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
    } else {
      // For other layout managers the first attached child stands in for the top item; no children
      // means nothing to draw.
      View topChildSafe = parent.getChildAt(0);

      if (topChildSafe == null) {
        return;
      }

      topChildPosition = parent.getChildAdapterPosition(topChildSafe);
    }

    // Nothing to pin while the top item has no adapter position, for example during removal
    // animations.
    if (topChildPosition == RecyclerView.NO_POSITION) {
      return;
    }

    // A new header view is inflated and bound on every frame; it is never attached to the
    // RecyclerView.
    View topChild = getHeaderViewForItem(topChildPosition, parent);
    // Detached views have zero size until measured and laid out by hand, and getBottom() below
    // depends on this.
    fixLayoutSize(parent, topChild);
    // The contact point is the pinned header's bottom edge, measured from the list top.
    View childInContact = getChildInContact(parent, topChild.getBottom());

    if (childInContact == null) {
      return;
    }

    // When the touching item is itself a header, the pinned one slides up to make room for it
    // instead of overlapping.
    if (listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
      moveHeader(c, topChild, childInContact);
      return;
    }

    drawHeader(c, topChild);
  }

  private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
    int headerPosition = listener.getHeaderPositionForItem(itemPosition);
    int layoutResId = listener.getHeaderLayout(headerPosition);
    View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    listener.bindHeaderData(header, headerPosition);
    return header;
  }

  // Draws the header view on Canvas at top (0)
  private void drawHeader(@NonNull Canvas c, View header) {
    c.save();
    c.translate(0, 0);
    header.draw(c);
    c.restore();
  }

  // Draws the header view shifted up so that it ends at the top of the next header
  private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
    c.save();
    // Offset is negative once the next header rises above the pinned header's height; for example
    // a top of 30 and height 50 shift it up by 20.
    c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
    currentHeader.draw(c);
    c.restore();
  }

  // Gets the first child whose vertical bounds contain the contact point
  private View getChildInContact(RecyclerView parent, int contactPoint) {
    View childInContact = null;
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      // Bounds are inclusive on both ends, so a child touching the contact point exactly is
      // chosen.
      if (child.getBottom() >= contactPoint) {
        if (child.getTop() <= contactPoint) {
          childInContact = child;
          break;
        }
      }
    }

    // If no child spans the point, fall back to the second child, or the first when only one
    // exists; null only when the list is empty.
    if (childInContact == null) {
      if (parent.getChildCount() > 1) {
        childInContact = parent.getChildAt(1);
      } else if (parent.getChildCount() > 0) {
        childInContact = parent.getChildAt(0);
      }
    }
    return childInContact;
  }

  // Properly measures and layouts the top view
  private void fixLayoutSize(ViewGroup parent, View view) {

    // Specs for parent (RecyclerView)
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    // UNSPECIFIED height lets the header take its natural height rather than the list's height.
    int heightSpec =
        View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

    // Specs for children (headers)
    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.getPaddingStart() + parent.getPaddingEnd(), view.getLayoutParams().width);
    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

    view.measure(childWidthSpec, childHeightSpec);

    // Laid out at the origin; callers move it into place by translating the canvas.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  /**
   * Supplied by the adapter to map items to their section header and to inflate and bind that
   * header.
   */
  public interface StickyHeaderInterface {

    /**
     * This method gets called by {@link ListHeaderItemDecoration} to fetch the adapter position of the header
     * for the item at {@code itemPosition}.
     */
    int getHeaderPositionForItem(int itemPosition);

    /**
     * This method gets called by {@link ListHeaderItemDecoration} to get layout resource id for the header item at {@code headerPosition}.
     */
    int getHeaderLayout(int headerPosition);

    /**
     * This method gets called by {@link ListHeaderItemDecoration} to setup the header View.
     */
    void bindHeaderData(View header, int headerPosition);

    /**
     * This method gets called by {@link ListHeaderItemDecoration} to verify whether the item represents a header.
     */
    boolean isHeader(int itemPosition);
  }
}

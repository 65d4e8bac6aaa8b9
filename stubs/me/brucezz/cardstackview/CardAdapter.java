// Stands in for CardStackView (me.brucezz.cardstackview): gives the stack its cards, their views and their
// starting order (getOrder: lower comes first, to the front).
package me.brucezz.cardstackview;

import android.view.View;
import android.view.ViewGroup;

public abstract class CardAdapter {
    private CardStackView stackView;

    public abstract View getView(View convertView, int position, ViewGroup parent);

    public abstract int getItemCount();

    public int getOrder(int position) {
        return position;
    }

    void attach(CardStackView stackView) {
        this.stackView = stackView;
    }

    public void notifyDataSetChanged() {
        if (stackView != null) {
            stackView.rebuild();
        }
    }
}

package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's scroll listener that asks for the next page once the last row comes into view
 * (onLoadMore with the page to load, counting from 1, and the rows there are).
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public int currentPage = 1;
    public int lastItemCount = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (total > lastItemCount && layoutManager.findLastVisibleItemPosition() >= total - 1) {
            lastItemCount = total;
            currentPage++;
            onLoadMore(currentPage, total, recyclerView);
        }
    }
}

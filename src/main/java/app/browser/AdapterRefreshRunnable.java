package app.browser;

/**
 * Posted so the helper's adapter refresh runs later, on whichever thread runs it.
 */
public class AdapterRefreshRunnable implements Runnable {
    public final RecyclerHelper helper;

    public AdapterRefreshRunnable(RecyclerHelper helper) {
        this.helper = helper;
    }


    @Override
    public void run() {
        // Notify the adapter that the data set has changed
        helper.recyclerView.getAdapter().notifyDataSetChanged();
    }


}

/*
 * Runs on the fragment's handler after a folder load. It wraps the freshly filled items list in a
 * new adapter, attaches it and forces a full redraw.
 */
package app.status.media;

public final class FileAdapterUpdater implements Runnable {
    public FileAdapterUpdater(final SavedFragment fragment) {
        this.fragment = fragment;
    }

    public final SavedFragment fragment;

    @Override
    public final void run() {
        fragment.adapter = new SavedMediaAdapter(fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Contract for a download job that a caller can start, pause and stop. It reports progress, total
 * bytes, status, priority and whether it is cancelled. It also holds a replaceable list of items,
 * request headers, settings and an output object.
 */
package download.core;

import java.util.List;

public interface DownloadTask {

    public i.i.a.a.x.g_2 getListener();
    public void start();
    public void pause();
    public void stop();
    public boolean isPaused();
    public String getName();
    public String getTitle();
    public int getProgress();
    public void addItem(i.i.a.a.t.a.c mapItem);
    public long getTotalBytes();
    public i.i.a.a.x.j_2 getStatus();
    public int getPriority();
    public boolean isActive();
    public String getUrl();
    public List<i.i.a.a.t.a.c> getItems();
    public void setItems(List<i.i.a.a.t.a.c> items);
    public boolean isCancelled();
    public i.i.a.a.x.k_2 getSettings();
    public boolean containsKey(String key);
    public void putHeader(String key, String value);
    public i.i.a.a.i0.g_2 getOutput();
}

package history;

/**
 * One saved speed-test result: when it was taken and the measured download speed in Mbps.
 */
public class HistoryItem {
    public String date;
    public double download;

    public HistoryItem(String date, double download) {
        this.date = date;
        this.download = download;
    }
}

// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: the device's current call.
package cn.com.solnenor.gcordsdk.dataType;

public class UnifiedPhoneCall {

    private final String opponentPhoneNumber;
    private final boolean incoming;
    private final long startTime;
    private volatile boolean answered;
    private volatile int seconds;

    public UnifiedPhoneCall(String opponentPhoneNumber, boolean incoming) {
        this.opponentPhoneNumber = opponentPhoneNumber;
        this.incoming = incoming;
        this.startTime = System.currentTimeMillis();
    }

    public String getOpponentPhoneNumber() {
        return opponentPhoneNumber;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public long getStartTime() {
        return startTime;
    }

    /** Incoming: answered here; outgoing: the other side took the call. */
    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    /** Talk time in seconds, as last ticked. */
    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}

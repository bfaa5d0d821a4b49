// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: a snapshot of the call status that the device hands to the app when it resumes
// (a plain bean; the app writes it out with fastjson).
package cn.com.solnenor.gcordsdk.dataType;

public class CallStatusItem {

    private String phoneNumber;
    private boolean incoming;
    private boolean answered;
    private int seconds;

    public CallStatusItem() {
    }

    public CallStatusItem(UnifiedPhoneCall call) {
        phoneNumber = call.getOpponentPhoneNumber();
        incoming = call.isIncoming();
        answered = call.isAnswered();
        seconds = call.getSeconds();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}

/*
 * Holds a coin dialog's settings as plain fields with no checks and no defaults, so anything unset
 * is null or false. setAdId and setCoinCount are second names for writing positionId and goldNum,
 * so the last write through either name wins.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;

/**
 * What a coin dialog shows (see DialogManager): the coins, a description, a receive button when
 * receivable, and an ad under them.
 */
public class CoinDialogBuilder {
    private String positionId;
    /**
     * Kept as text, so the caller formats the count before setting it.
     */
    private String goldNum;
    private String description;
    private boolean receivable;
    private String buttonText;
    private View.OnClickListener cancelListener;
    private View.OnClickListener clickListener;
    /**
     * Only stored here; the builder never calls it.
     */
    private AbsAdBusinessCallback adCallback;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * For example, setPositionId("a") then setAdId("b") leaves getPositionId returning "b".
     */
    public void setAdId(String adId) {
        setPositionId(adId);
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    /**
     * Writes goldNum, exactly as setGoldNum does.
     */
    public void setCoinCount(String coinCount) {
        setGoldNum(coinCount);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Kotlin callers see this getter as the property receivable.
     */
    public boolean getReceivable() {
        return receivable;
    }

    public void setReceivable(boolean receivable) {
        this.receivable = receivable;
    }

    /** Empty or null shows the default text. */
    public String getButtonText() {
        return buttonText;
    }

    /**
     * Stores empty or null text as given; the switch to the default text is not made here.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AbsAdBusinessCallback getAdCallback() {
        return adCallback;
    }

    public void setAdCallback(AbsAdBusinessCallback adCallback) {
        this.adCallback = adCallback;
    }
}

/*
 * A single callback from reward playback to the page that pays.
 */
package unnamed;

/**
 * A page that pays a reward video's reward: the position it was watched for, and whether it pays.
 */
public interface AdRewardHandler {
    void handleReward(String adPosition, boolean rewarded);
}

package unnamed;

/**
 * The charge-to-earn page's model.
 */
public class RechargeGetMoneyModel {
}

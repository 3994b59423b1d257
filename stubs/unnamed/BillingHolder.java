package unnamed;

/** Stand-in for the Facebook SDK's in-app purchase tracker (billing is not rebuilt): the billing service it found, if any. */
public final class BillingHolder {
    public static Object billingService;
}

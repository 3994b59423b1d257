package unnamed;

/** Stand-in for the Google Mobile Ads SDK's attribute types. */
public enum AttributeType {
    CONSENT
}

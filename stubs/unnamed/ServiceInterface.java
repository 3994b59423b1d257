package unnamed;

/** Stand-in for the Google Mobile Ads SDK's GASS service call that fetches a program (no GASS service here). */
public interface ServiceInterface {
    default ServiceResponse request(ServiceRequest request) {
        return null;
    }
}

package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the connection to the measurement service, and the client it serves. */
public class ServiceOwner {
    public ScreenHost service;
    public ScreenHost controller;
}

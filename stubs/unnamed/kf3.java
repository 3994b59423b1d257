package unnamed;

// Stand-in for an internal of the ads SDK (a shrunk name): a collaborator its ad factories are handed.
public class kf3 {
}

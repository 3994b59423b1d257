/*
 * Supplies profiles fetched with a boolean flag, and an id, each wrapped in ResultPayload2.
 */
package unnamed;

public interface ProfileProvider {
    ResultPayload2<ProfileResult> fetchProfiles(boolean flag);

    ResultPayload2<String> getId();
}

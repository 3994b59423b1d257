package unnamed;

import java.util.UUID;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * DRM scheme ids.
 */
public final class CommonUuids {

    /** The W3C common PSSH box system id (1077efec-c0b2-4d02-ace3-3c1e52e2fb4b). */
    public static final UUID COMMON_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    private CommonUuids() {
    }
}

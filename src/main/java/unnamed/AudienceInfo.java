package unnamed;

/**
 * A viewer who entered or left the room.
 */
public class AudienceInfo {
    public String userId;
}

package unnamed;

/**
 * The live account, goods, task and rank calls that LiveRoomRepository2 serves and
 * LiveRoomApiProxy2 forwards: the same calls as the server interface LiveRoomApi3.
 */
public interface LiveRoomApi6 extends LiveRoomApi3 {
}

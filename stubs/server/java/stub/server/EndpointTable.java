// Stand-in for the app's server: the table of every part's endpoint file.
package stub.server;

import java.util.Arrays;
import java.util.List;

/**
 * Every endpoint file, registered in this order. A part adds its own file (e.g.
 * HomeEndpoints.java) with one line here. A path registered twice keeps the later one and is
 * logged.
 */
final class EndpointTable {
    private EndpointTable() {
    }

    static List<Endpoints> all() {
        return Arrays.asList(
                new BaseEndpoints(),
                new StartEndpoints(),
                new SignEndpoints(),
                new UserEndpoints(),
                new MsgEndpoints(),
                new ShareEndpoints(),
                new HomeEndpoints(),
                new ShoppingEndpoints(),
                new CloudEndpoints(),
                new PaymentEndpoints(),
                new LiveEndpoints(),
                new VideoEndpoints(),
                new CentreEndpoints(),
                new PanelEndpoints(),
                new AudienceEndpoints(),
                new RanksEndpoints(),
                new MoneyEndpoints(),
                new AnchorEndpoints(),
                new SquareEndpoints(),
                new SlideEndpoints(),
                new LinkMicEndpoints(),
                new AnchorRoomEndpoints()
        );
    }
}

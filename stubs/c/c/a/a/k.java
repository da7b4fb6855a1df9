// Stand-in for Play Billing's ProductDetailsResponseListener.
package c.c.a.a;

import java.util.List;

public interface k {
    void a(i_2 billingResult, List<j> productDetails);
}

package com.welroren.bonnie;

import org.junit.Before;

import server.AddressEndpoints;
import server.BonnieServer;
import server.CleaningEndpoints;
import server.Store;

/** A logged-in user with an address and a stored daily-cleaning package, and orders booked for them. */
public abstract class CleaningServerTest extends ServerTest {
    protected Store.User user;
    protected int packageId;
    protected int addressId;

    @Before
    public void seedCleaning() {
        user = logIn("13800138000");
        packageId = server.cleaning.addPackage(1, "日常保洁3小时", "90㎡以内", 120, 150);
        AddressEndpoints.Address address = new AddressEndpoints.Address();
        address.userId = user.id;
        address.name = "林女士";
        address.mobile = "13800138000";
        address.address = "幸福路8号";
        address.code = "3栋201";
        address.lon = "113.3";
        address.isDefault = 2;
        address.is_city = 1;
        addressId = server.addresses.add(address).addressId;
    }

    /** An order booked as the booking screen books it: "ye" pays it from the balance, "wx" leaves it unpaid. */
    protected CleaningEndpoints.Order book(String paymentMethod) {
        return book(paymentMethod, 0);
    }

    /** An order booked with the user's coupon of that id (0: none). */
    protected CleaningEndpoints.Order book(String paymentMethod, int couponId) {
        BonnieServer.Request request = new BonnieServer.Request();
        request.fields.put("couponId", String.valueOf(couponId));
        request.fields.put("kToken", user.token);
        request.fields.put("addressId", String.valueOf(addressId));
        request.fields.put("serviceTime", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        request.fields.put("cleaningConfigId", String.valueOf(packageId));
        request.fields.put("paymentMethod", paymentMethod);
        server.cleaning.addLog(request);
        return server.cleaning.orders.get(server.cleaning.orders.size() - 1);
    }
}

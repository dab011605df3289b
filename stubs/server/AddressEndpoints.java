// Replacement for the app's HTTP API server (not available): the users' address books. Each address
// belongs to one user; isDefault 2 marks the default (one per user), 1 the others. lon is kept as
// text, "0" when none was sent (the app reads that as "needs detail"). is_city says whether orders
// can be placed there: 1 when its city is an open service city (HomeEndpoints.cities), else 0.
package server;

import java.util.ArrayList;
import java.util.List;

public class AddressEndpoints {
    /** Addresses per page of user/Address/lists. */
    static final int PAGE_SIZE = 10;

    /** One stored address, in the fields the app sends and reads; listed as it is. */
    public static class Address {
        public int addressId;
        public int userId;
        public String name, mobile, province, city, district, address, code, lat, lon;
        public int gender, isDefault, is_city;
    }

    /** Every user's addresses, oldest first. */
    public final List<Address> addresses = new ArrayList<>();
    private int lastId;
    private final BonnieServer server;

    AddressEndpoints(BonnieServer server) {
        this.server = server;
        server.route("user/Address/add", request -> {
            Address address = new Address();
            address.userId = server.store.user(request).id;
            fill(address, request);
            add(address);
            return null;
        });
        server.route("user/Address/edit", request -> {
            fill(owned(server.store.user(request), request), request);
            return null;
        });
        server.route("user/Address/delete", request -> {
            addresses.remove(owned(server.store.user(request), request));
            return null;
        });
        server.route("user/Address/lists", request -> {
            return BonnieServer.page(of(server.store.user(request)), request.getInt("page", 1), PAGE_SIZE);
        });
    }

    /** Stores a new address under the next id. */
    public Address add(Address address) {
        address.addressId = ++lastId;
        addresses.add(address);
        return address;
    }

    /** The user's addresses, oldest first. */
    public List<Address> of(Store.User user) {
        List<Address> mine = new ArrayList<>();
        for (Address address : addresses) {
            if (address.userId == user.id) {
                mine.add(address);
            }
        }
        return mine;
    }

    /** The request's addressId when it is one of the user's addresses; refuses any other. */
    private Address owned(Store.User user, BonnieServer.Request request) {
        int id = Integer.parseInt(request.require("addressId"));
        for (Address address : of(user)) {
            if (address.addressId == id) {
                return address;
            }
        }
        throw new BonnieServer.Failure("地址不存在");
    }

    /** Stores the sent fields; a new default clears the user's other defaults. */
    private void fill(Address address, BonnieServer.Request request) {
        address.name = request.require("name");
        address.mobile = request.require("mobile");
        address.gender = Integer.parseInt(request.require("gender"));
        address.code = request.require("code");
        address.province = keep(request.get("province"), address.province);
        address.city = keep(request.get("city"), address.city);
        address.district = keep(request.get("district"), address.district);
        address.address = keep(request.get("address"), address.address == null ? "" : address.address);
        address.lat = keep(request.get("lat"), address.lat == null ? "0" : address.lat);
        address.lon = keep(request.get("lon"), address.lon == null ? "0" : address.lon);
        address.isDefault = request.getInt("isDefault", address.isDefault == 0 ? 1 : address.isDefault);
        address.is_city = server.home.cities.contains(address.city) ? 1 : 0;
        if (address.isDefault == 2) {
            for (Address other : addresses) {
                if (other.userId == address.userId && other != address) {
                    other.isDefault = 1;
                }
            }
        }
    }

    private static String keep(String sent, String current) {
        return sent == null || sent.isEmpty() ? current : sent;
    }
}

// Replacement for the app's HTTP API server (not available): recruitment and merchants. Nanny job
// types, testimonials, nanny needs and applications to work as a nanny; merchant applications with
// their review (first review, then the detailed registration), which the operators' side decides.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecruitEndpoints {
    /** Rows of one page of a list. */
    static final int PER_PAGE = 10;

    /** Job types: nanny_job_type_id, nanny_job_type_name, add_time, update_time. */
    public final List<Map<String, Object>> jobTypes = new ArrayList<>();
    /** Testimonials: name, age, family_num, voice, avatar. */
    public final List<Map<String, Object>> voices = new ArrayList<>();
    /** Needs for a nanny: seekNannyId, userId, state (0 open, 1 found, 2 failed), the fields sent. */
    public final List<Map<String, Object>> needs = new ArrayList<>();
    /** Applications to work as a nanny: userId and the fields sent. */
    public final List<Map<String, Object>> nannyApplications = new ArrayList<>();
    /** Merchant applications: business_id, userId, is_chushen, business_state and the fields sent. */
    public final List<Map<String, Object>> businesses = new ArrayList<>();

    private final BonnieServer server;

    RecruitEndpoints(BonnieServer server) {
        this.server = server;
        server.route("nanny/User/nannyTypeList", request -> {
            server.store.user(request);
            return jobTypes;
        });
        server.route("nanny/User/VoiceList", request -> {
            server.store.user(request);
            return page(voices, request.getInt("page", 1));
        });
        server.route("nanny/User/RecommendedWork", request -> {
            server.store.user(request);
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> need : needs) {
                if ((int) need.get("state") == 0) {
                    open.add(need);
                }
            }
            return page(open, request.getInt("page", 1));
        });
        server.route("nanny/User/seekNannyList", request -> {
            Store.User user = server.store.user(request);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> need : needs) {
                if ((int) need.get("userId") == user.id) {
                    mine.add(need);
                }
            }
            return page(mine, request.getInt("page", 1));
        });
        server.route("nanny/User/addLog", request -> {
            Store.User user = server.store.user(request);
            int typeId = request.getInt("nanny_job_type_id", 0);
            if (typeId < 1 || typeId > jobTypes.size()) {
                throw new BonnieServer.Failure("请选择工作类型！");
            }
            String mobile = request.require("mobile");
            request.require("name");
            server.sms.check(mobile, "nanny_code", request.get("nanny_code"));
            Map<String, Object> application = new LinkedHashMap<>(request.fields);
            application.remove("kToken");
            application.put("userId", user.id);
            application.put("add_time", now());
            nannyApplications.add(application);
            return null;
        });

        server.route("cleaning/Business/logState", request -> {
            Map<String, Object> business = businessOf(server.store.user(request));
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("is_chushen", business == null ? -1 : business.get("is_chushen"));
            state.put("business_state", business == null ? 0 : business.get("business_state"));
            state.put("business_id", business == null ? 0 : business.get("business_id"));
            return state;
        });
        server.route("cleaning/Business/addLog", request -> {
            Store.User user = server.store.user(request);
            request.require("name");
            request.require("mobile");
            Map<String, Object> business = businessOf(user);
            if (business != null && (int) business.get("business_state") != 2) {
                throw new BonnieServer.Failure("您已提交过申请");
            }
            addBusiness(user, request.fields);
            return null;
        });
        server.route("cleaning/Business/editLog", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> business = business(request.getInt("business_id", 0));
            if (business == null || (int) business.get("userId") != user.id) {
                throw new BonnieServer.Failure("申请不存在");
            }
            int state = (int) business.get("business_state");
            if (state != 1 && state != 2) {
                throw new BonnieServer.Failure(state == 3 ? "您已经是商家了" : "申请审核中");
            }
            request.require("name");
            request.require("mobile");
            for (Map.Entry<String, String> field : request.fields.entrySet()) {
                if (!field.getKey().equals("kToken")) {
                    business.put(field.getKey(), field.getValue());
                }
            }
            // 详细资料提交后重新进入审核
            business.put("business_state", 0);
            business.put("update_time", now());
            return null;
        });
    }

    /** Stores a job type (the operators' part); returns its id. */
    public int addJobType(String name) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("nanny_job_type_id", jobTypes.size() + 1);
        type.put("nanny_job_type_name", name);
        type.put("add_time", now());
        type.put("update_time", now());
        jobTypes.add(type);
        return jobTypes.size();
    }

    /** Stores a testimonial (the operators' part). */
    public void addVoice(String name, int age, int familyNum, String voice, String avatar) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("age", age);
        row.put("family_num", familyNum);
        row.put("voice", voice);
        row.put("avatar", avatar);
        voices.add(row);
    }

    /** Stores an open need of the user, as the real server's seekNanny would (the app never calls it). */
    public Map<String, Object> addNeed(Store.User user, String jobType, String auxiliary, String wages) {
        Map<String, Object> need = new LinkedHashMap<>();
        need.put("seekNannyId", needs.size() + 1);
        need.put("userId", user.id);
        need.put("job_type", jobType);
        need.put("auxiliary", auxiliary);
        need.put("wages", wages);
        need.put("state", 0);
        need.put("add_time", now());
        need.put("update_time", now());
        needs.add(need);
        return need;
    }

    /** Stores a merchant application of the user in first review, as addLog does; returns its id. */
    public int addBusiness(Store.User user, Map<String, String> fields) {
        Map<String, Object> business = new LinkedHashMap<>(fields);
        business.remove("kToken");
        business.put("business_id", businesses.size() + 1);
        business.put("userId", user.id);
        business.put("is_chushen", 0);
        business.put("business_state", 0);
        business.put("add_time", now());
        businesses.add(business);
        return businesses.size();
    }

    /** The operators' review of a merchant application: 1 passed the first review, 2 refused, 3 a merchant. */
    public void review(int businessId, int state) {
        Map<String, Object> business = business(businessId);
        business.put("business_state", state);
        if (state == 1) {
            business.put("is_chushen", 1);
        }
        if (state == 3) {
            for (Store.User user : server.store.users) {
                if (user.id == (int) business.get("userId")) {
                    user.isSqBusiness = 1;
                }
            }
        }
    }

    /** The application with the id, or null. */
    public Map<String, Object> business(int businessId) {
        return businessId < 1 || businessId > businesses.size() ? null : businesses.get(businessId - 1);
    }

    /** The user's latest application, or null. */
    public Map<String, Object> businessOf(Store.User user) {
        Map<String, Object> latest = null;
        for (Map<String, Object> business : businesses) {
            if ((int) business.get("userId") == user.id) {
                latest = business;
            }
        }
        return latest;
    }

    /** One page in the paged shape: current_page, last_page, per_page, total, data. */
    static Map<String, Object> page(List<Map<String, Object>> rows, int page) {
        return BonnieServer.page(rows, page, PER_PAGE);
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}

package app.listeners;

import cricket.stats.GroupSettings;

public final class AllGroupsListener implements z4.n_2 {
    public final ScoringFragment model;
    // Entries of the form "id___0__name___0__pin", separated by commas.
    public String groupList = "";

    public AllGroupsListener(ScoringFragment scoringFragment) {
        this.model = scoringFragment;
    }

    @Override
    public void a(z4.c_2 error) {
    }

    @Override
    public void b(z4.b_2 dataSnapshot) {
        boolean notEmpty;
        for (m5.m_2 child : dataSnapshot.a_5) {
            z4.f_2 ref = dataSnapshot.b.f(child.a_5.o);
            m5.i_2 node = m5.i_2.g(child.b);
            if (ref.g() != null) {
                GroupSettings groupSettings = i5.a_2.b(node.o.getValue(), GroupSettings.class);
                if (groupSettings != null) {
                    String key = ref.g();
                    this.groupList += "," + key + "___0__" + groupSettings.getName() + "___0__" + groupSettings.getPin();
                }
            }
        }
        if (this.groupList.length() > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }
        if (notEmpty && this.groupList.charAt(0) == ',') {
            this.groupList = c7.i_2.K(this.groupList, 1);
        }
        this.model.application.getSharedPreferences("appData", 0).edit().putString("allGroupList", this.groupList).apply();
        this.model.loadAllGroups();
    }
}

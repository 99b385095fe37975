package com.daldenix.managers;

import com.daldenix.attendi.profile.AttendiProfileResponse;

public class DALDENIXNetworkingManager {

    private static DALDENIXNetworkingManager daldenixNetworkingManager;
    private AttendiProfileResponse attendiProfile;

    public static DALDENIXNetworkingManager getDALDENIXNetworkingManager() {
        if (daldenixNetworkingManager == null) {
            daldenixNetworkingManager = new DALDENIXNetworkingManager();
        }
        return daldenixNetworkingManager;
    }

    public AttendiProfileResponse getAttendiProfile() {
        return attendiProfile;
    }
}

/*
 * Spring Data JPA repository for per-device event statistics, adding one name-derived finder to
 * the inherited CRUD and specification queries.
 */
package com.ai.bss.terminal.dashboard.repository;

import com.ai.bss.terminal.dashboard.model.IotDeviceEventStat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface IotDeviceEventStatRepository extends JpaRepository<IotDeviceEventStat, Serializable>, JpaSpecificationExecutor {

    /**
     * Spring Data builds this from the name: deviceId must match and upTime must be strictly after
     * the given date.
     */
    public List<IotDeviceEventStat> findByDeviceIdAndUpTimeAfter(String deviceId,Date upTimeDate);
}

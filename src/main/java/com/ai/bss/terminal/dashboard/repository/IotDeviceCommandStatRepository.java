/*
 * Spring Data JPA repository for per-device command statistics, offering a derived finder with
 * only a lower time bound and a hand-written query bounded on both sides.
 */
package com.ai.bss.terminal.dashboard.repository;

import com.ai.bss.terminal.dashboard.model.IotDeviceCommandStat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface IotDeviceCommandStatRepository extends JpaRepository<IotDeviceCommandStat, Serializable>, JpaSpecificationExecutor {

    /**
     * Spring Data builds this from the name: deviceId must match and downTime must be strictly
     * later than the given date.
     */
    public List<IotDeviceCommandStat> findByDeviceIdAndDownTimeAfter(String deviceId,Date downTimeDate);

    /**
     * The times arrive as strings and are compared through UNIX_TIMESTAMP, with both bounds
     * exclusive; each row is an Object array holding deviceId then commandCount, in select-list
     * order, rather than an entity.
     */
    @Query(value = "SELECT deviceId,commandCount FROM IotDeviceCommandStat WHERE deviceId = ?1 AND UNIX_TIMESTAMP(downTime)> UNIX_TIMESTAMP(?2) AND UNIX_TIMESTAMP(downTime)< UNIX_TIMESTAMP(?3)")
    public List<Object[]> findIotDeviceCommandStatByDownTimeAfterViaSQL(String deviceId,String startTime,String endTime);
}

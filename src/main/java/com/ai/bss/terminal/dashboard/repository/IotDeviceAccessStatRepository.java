/*
 * Gives Spring Data JPA access to device access statistics, adding one name-derived finder to the
 * inherited CRUD and specification queries.
 */
package com.ai.bss.terminal.dashboard.repository;

import com.ai.bss.terminal.dashboard.model.IotDeviceAccessStat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface IotDeviceAccessStatRepository extends JpaRepository<IotDeviceAccessStat, Serializable>, JpaSpecificationExecutor {

    /**
     * Spring Data builds this from the name: productId must match and deviceAccessTime must be
     * strictly after the given date, so a record at that exact instant is excluded.
     */
    public List<IotDeviceAccessStat> findByProductIdAndDeviceAccessTimeAfter(String productId,Date deviceAccessDate);

}

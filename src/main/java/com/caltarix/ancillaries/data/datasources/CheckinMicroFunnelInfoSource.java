/*
 * Joins three contracts over AncillariesFunnelInfo: a read whose input type is Unit and which
 * yields a Result, an update accepting the info, and clearing.
 */
package com.caltarix.ancillaries.data.datasources;

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.repositories.Clearable;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.Updateable;

import kotlin.Unit;

public interface CheckinMicroFunnelInfoSource extends SimpleSource<Unit,Result<AncillariesFunnelInfo>>, Updateable<AncillariesFunnelInfo>, Clearable {
}

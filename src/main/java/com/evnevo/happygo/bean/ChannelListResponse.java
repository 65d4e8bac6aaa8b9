/*
 * Carries one channel record, with a title, a description, an image, four zone titles, a status, a
 * list of nested entries and two trailing fields (an int and a string), and moves it across
 * Android Parcels. writeToParcel flattens everything in a fixed order, writing each nested entry
 * as its six fields after a count, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order. A field added on one side must be added at the same position on the
 * other, or every later read shifts.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChannelListResponse implements Parcelable {

	private long id;
	private String title;
	private String info;
	private String imageUrl;
	private String memberZoneTitle;
	private String voucherZoneTitle;
	private String widgetZoneTitle;
	private String storeZoneTitle;
	private int status;
	private List<ADVosBean> adVos;
	private int taboolaNewsCount;
	private String taboolaNewsParam;

	/**
	 * Meant only for Parcels written by writeToParcel: a Parcel holds values without names, so
	 * each read must match the write at the same position.
	 */
	protected ChannelListResponse(Parcel in) {
		id = in.readLong();
		title = in.readString();
		info = in.readString();
		imageUrl = in.readString();
		memberZoneTitle = in.readString();
		voucherZoneTitle = in.readString();
		widgetZoneTitle = in.readString();
		storeZoneTitle = in.readString();
		status = in.readInt();
		// Paired with the count and per-element fields written for adVos in writeToParcel.
		int adCount = in.readInt();
		// -1 stands for a null list, so a negative count leaves adVos null rather than empty,
		// while 0 gives an empty list. Example: a list of two entries was written as 2 followed by
		// twelve values (one int and five strings each), and this loop reads them back as two
		// entries.
		if (adCount >= 0) {
			adVos = new ArrayList<>(adCount);
			for (int i = 0; i < adCount; i++) {
				// ADVosBean is an inner class, so each entry created here is bound to this
				// instance.
				ADVosBean ad = new ADVosBean();
				ad.type = in.readInt();
				ad.imageUrl = in.readString();
				ad.target1 = in.readString();
				ad.target2 = in.readString();
				ad.args = in.readString();
				ad.argsName = in.readString();
				adVos.add(ad);
			}
		}
		taboolaNewsCount = in.readInt();
		taboolaNewsParam = in.readString();
	}

	public ChannelListResponse() {
	}

	public static final Creator<ChannelListResponse> CREATOR = new Creator<ChannelListResponse>() {
		@Override
		public ChannelListResponse createFromParcel(Parcel in) {
			return new ChannelListResponse(in);
		}

		@Override
		public ChannelListResponse[] newArray(int size) {
			return new ChannelListResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the held list itself, possibly null, so changes made to it change this object.
	 */
	public List<ADVosBean> getAdVos() {
		return adVos;
	}

	public long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getInfo() {
		return info;
	}

	public String getMemberZoneTitle() {
		return memberZoneTitle;
	}

	public int getStatus() {
		return status;
	}

	public String getStoreZoneTitle() {
		return storeZoneTitle;
	}

	public int getTaboolaNewsCount() {
		return taboolaNewsCount;
	}

	public String getTaboolaNewsParam() {
		return taboolaNewsParam;
	}

	public String getTitle() {
		return title;
	}

	public String getVoucherZoneTitle() {
		return voucherZoneTitle;
	}

	public String getWidgetZoneTitle() {
		return widgetZoneTitle;
	}

	@Override
	public String toString() {
		return "ChannelListResponse{" +
				"id=" + id +
				", title='" + title + '\'' +
				", info='" + info + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", memberZoneTitle='" + memberZoneTitle + '\'' +
				", voucherZoneTitle='" + voucherZoneTitle + '\'' +
				", widgetZoneTitle='" + widgetZoneTitle + '\'' +
				", storeZoneTitle='" + storeZoneTitle + '\'' +
				", status=" + status +
				", adVos=" + adVos +
				", taboolaNewsCount=" + taboolaNewsCount +
				", taboolaNewsParam='" + taboolaNewsParam + '\'' +
				'}';
	}

	/**
	 * Non-static, so it holds a reference to its ChannelListResponse and can be created only
	 * through one; it has no setters, and the outer class's parcel code reads and writes its
	 * private fields directly.
	 */
	public class ADVosBean {

		private int type;
		private String imageUrl;
		private String target1;
		private String target2;
		private String args;
		private String argsName;

		public String getArgs() {
			return args;
		}

		public String getArgsName() {
			return argsName;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public String getTarget1() {
			return target1;
		}

		public String getTarget2() {
			return target2;
		}

		public int getType() {
			return type;
		}

		@Override
		public String toString() {
			return "ADVosBean{" +
					"type=" + type +
					", imageUrl='" + imageUrl + '\'' +
					", target1='" + target1 + '\'' +
					", target2='" + target2 + '\'' +
					", args='" + args + '\'' +
					", argsName='" + argsName + '\'' +
					'}';
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeString(info);
		dest.writeString(imageUrl);
		dest.writeString(memberZoneTitle);
		dest.writeString(voucherZoneTitle);
		dest.writeString(widgetZoneTitle);
		dest.writeString(storeZoneTitle);
		dest.writeInt(status);
		// Writing -1 rather than 0 for a null list lets the reader restore null instead of an
		// empty list.
		dest.writeInt(adVos == null ? -1 : adVos.size());
		if (adVos != null) {
			// Each entry adds one int and five strings, in the order the constructor reads them.
			for (ADVosBean ad : adVos) {
				dest.writeInt(ad.type);
				dest.writeString(ad.imageUrl);
				dest.writeString(ad.target1);
				dest.writeString(ad.target2);
				dest.writeString(ad.args);
				dest.writeString(ad.argsName);
			}
		}
		dest.writeInt(taboolaNewsCount);
		dest.writeString(taboolaNewsParam);
	}
}
